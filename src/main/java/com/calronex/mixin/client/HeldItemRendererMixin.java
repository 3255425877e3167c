/*
 * Shifts and tilts the main-hand item in first person during the kick window. It injects right
 * after the render method's PoseStack m_85836_ call. It reads the same client cooldown timer and
 * KickMechanics values as the other first-person hooks and turns them into progress. It then
 * applies one translation and two axis rotations, each scaled by swing. Off-hand calls are left
 * untouched, so only the main-hand item moves.
 */
package com.calronex.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.calronex.client.KickInputHandler;
import com.calronex.networking.KickMechanics;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(ItemInHandRenderer.class)
public class HeldItemRendererMixin {

    @Inject(method = "m_109371_", at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/vertex/PoseStack;m_85836_()V", shift = At.Shift.AFTER))
    public void onRenderFirstPersonItem(AbstractClientPlayer player, float tickDelta, float pitch, InteractionHand hand, float swingProgress, ItemStack item, float equipProgress, PoseStack matrices, MultiBufferSource vertexConsumers, int light, CallbackInfo ci) {
        if (hand == InteractionHand.MAIN_HAND) {
            int timer = KickInputHandler.clientCooldownTimer;
            int maxAnim = KickMechanics.getDuration(player);
            int startTick = KickMechanics.getCooldown(player);

            // Example with cooldown 32 and duration 8: this branch runs for timer 25 to 32.
            if (timer > startTick - maxAnim) {
                // Continuing the example, timer 28 with tickDelta 0.25 gives currentTick 4.25 and
                // progress about 0.53.
                float currentTick = (startTick - timer) + tickDelta;
                float progress = currentTick / maxAnim;
                float swing = Mth.m_14031_((float) (Math.sqrt(progress) * Math.PI));

                if (progress <= 1.0f) {
                    // The transforms follow the method's own push, so its pop takes them off
                    // again before the other hand is drawn.
                    matrices.m_85837_(0.0, -0.2 * swing, 0.3 * swing);
                    // The angles are swing times 20 and swing times 10, passed to m_252977_ on two
                    // different Axis constants.
                    matrices.m_252781_(Axis.f_252529_.m_252977_(swing * 20.0f));
                    matrices.m_252781_(Axis.f_252403_.m_252977_(swing * 10.0f));
                }
            }
        }
    }
}
