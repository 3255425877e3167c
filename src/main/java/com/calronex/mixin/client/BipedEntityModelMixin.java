/*
 * After the humanoid model sets its pose, overrides limb fields for any Player whose kick
 * countdown is above zero. Progress comes from the per-tick countdown alone, so it steps once per
 * tick. Swing is Mth.m_14031_ of pi times the square root of progress, and each model part is
 * scaled from that swing.
 */
package com.calronex.mixin.client;

import com.calronex.networking.KickMechanics;
import com.calronex.util.KickLevelAccessor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(HumanoidModel.class)
public class BipedEntityModelMixin<T extends LivingEntity> {

    @Shadow public ModelPart f_102813_; // rightLeg
    @Shadow public ModelPart f_102814_; // leftLeg
    @Shadow public ModelPart f_102810_; // body
    @Shadow public ModelPart f_102808_; // head
    @Shadow public ModelPart f_102811_; // rightArm
    @Shadow public ModelPart f_102812_; // leftArm

    @Inject(method = "m_6973_", at = @At("TAIL"))
    public void setAngles(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch, CallbackInfo ci) {

        if (entity instanceof Player player) {
            KickLevelAccessor accessor = (KickLevelAccessor) player;
            int ticksLeft = accessor.getKickAnimationTicks();

            if (ticksLeft > 0) {
                int maxDuration = KickMechanics.getDuration(player);
                // With duration 8 and 6 ticks left, currentTick is 2 and progress is 0.25. The
                // square root is 0.5, so m_14031_ gets pi over 2. While ticksLeft is at least 1,
                // progress stays below 1.
                float currentTick = maxDuration - ticksLeft;
                float progress = currentTick / maxDuration;
                float swing = Mth.m_14031_((float) (Math.sqrt(progress) * Math.PI));

                // The right leg's fields are set to a fixed base first, so its vanilla pose does
                // not carry into the kick. The next steps then set or offset them from that base.
                f_102813_.f_104203_ = 0;
                f_102813_.f_104204_ = 0;
                f_102813_.f_104205_ = 0;
                f_102813_.f_104201_ = 12.0f;
                f_102813_.f_104202_ = 0;
                f_102813_.f_104203_ = -(swing * 1.9f);
                f_102813_.f_104201_ += -(swing * 6.0f);
                f_102813_.f_104202_ += -(swing * 5.0f);

                // Body and head get equal and opposite offsets, added to their current values
                // rather than replacing them.
                float lean = swing * 0.2f;
                f_102810_.f_104203_ += -lean;
                f_102808_.f_104203_ += lean;

                // The left leg is offset on top of its vanilla pose, not reset.
                f_102814_.f_104203_ += lean;
                f_102814_.f_104202_ += -(swing * 2.0f);

                // Both arms' f_104203_ values are replaced outright, and their f_104205_ values
                // are set to mirrored amounts.
                f_102811_.f_104203_ = -(swing * 0.8f);

                f_102812_.f_104203_ = -(swing * 0.8f);
                f_102811_.f_104205_ = swing * 0.4f;
                f_102812_.f_104205_ = -(swing * 0.4f);
            }
        }
    }
}
