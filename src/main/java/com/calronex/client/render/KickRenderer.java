/*
 * Draws a standalone right leg and its outer overlay from the player's skin, moved by a kick
 * progress value. The single INSTANCE builds both ModelParts once in its constructor, from a layer
 * definition sized 64 by 64. render applies a fixed scale and offset, then an offset and an X
 * rotation driven by swing, then a fixed 5 degree tilt, and draws both parts into one buffer.
 */
package com.calronex.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

@Environment(EnvType.CLIENT)
public class KickRenderer {
    public static final KickRenderer INSTANCE = new KickRenderer();

    private final ModelPart rightLeg;
    private final ModelPart rightPants;

    private KickRenderer() {
        MeshDefinition data = new MeshDefinition();
        PartDefinition root = data.m_171576_();

        root.m_171599_("leg", CubeListBuilder.m_171558_()
                        .m_171514_(0, 16)
                        .m_171481_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F),
                PartPose.f_171404_);

        // Uses the same 4x12x4 box as the leg, but with offset pair (0,32) instead of (0,16) and a
        // 0.25 CubeDeformation that enlarges it, so it draws just outside the leg.
        root.m_171599_("pants", CubeListBuilder.m_171558_()
                        .m_171514_(0, 32)
                        .m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)),
                PartPose.f_171404_);

        LayerDefinition texturedData = LayerDefinition.m_171565_(data, 64, 64);
        ModelPart rootPart = texturedData.m_171564_();

        this.rightLeg = rootPart.m_171324_("leg");
        this.rightPants = rootPart.m_171324_("pants");
    }

    /**
     * The value passed to Mth.m_14031_ is sqrt(kickProgress)·π, which is 0 at progress 0, π/2 at
     * 0.25 and π at 1; the square root packs the first half of the curve into the first quarter of
     * the progress.
     */
    public void render(PoseStack matrices, MultiBufferSource vertexConsumers, float kickProgress, AbstractClientPlayer player, int light) {
        // Smoother sine curve for the animation
        float swing = Mth.m_14031_((float) (Math.sqrt(kickProgress) * Math.PI));
        matrices.m_85836_();

        // --- TRANSFORMATIONS ---
        matrices.m_85841_(3.0f, 3.0f, 3.0f);
        matrices.m_85837_(0.1D, -0.9D, 0.2D);

        // --- ANIMATION (Backwards & Up) ---

        // Lift the leg up
        float up = swing * 0.4f;

        // Pull it backwards
        float forward = swing * 0.5f;

        // Moves Up (+Y), Moves Backwards (-Z)
        matrices.m_85837_(0, up, -forward);

        // --- ROTATION ---
        // Starts at -20 and swings to -80 at the peak of the kick
        float rotX = -20.0f + (swing * -60.0f);

        // With rotX = -20 - 60·swing, a swing of 0 gives -20, 0.5 gives -50 and 1 gives -80
        // degrees about Axis.f_252529_.
        matrices.m_252781_(Axis.f_252529_.m_252977_(rotX));

        // Tilt side-ways slightly
        matrices.m_252781_(Axis.f_252403_.m_252977_(5.0f));

        ResourceLocation skin = player.m_108560_();
        VertexConsumer consumer = vertexConsumers.m_6299_(RenderType.m_110473_(skin));

        rightLeg.m_104301_(matrices, consumer, light, OverlayTexture.f_118083_);
        rightPants.m_104301_(matrices, consumer, light, OverlayTexture.f_118083_);

        // Closes the m_85836_ call at the top, so the scale, offsets and rotations between the two
        // stay in that bracket.
        matrices.m_85849_();
    }
}
