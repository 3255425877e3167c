/*
 * Scales the local player's FOV multiplier during the first part of the kick cooldown. It reads
 * the shared KickInputHandler.clientCooldownTimer and uses KickMechanics for the duration and
 * cooldown. The returned value is multiplied by 1 plus 0.1 times Mth.m_14031_ of pi times the
 * square root of progress.
 */
package com.calronex.mixin.client;

import com.calronex.client.KickInputHandler;
import com.calronex.networking.KickMechanics;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(AbstractClientPlayer.class)
public class AbstractClientPlayerEntityMixin {

    // Briefly widens the FOV multiplier while the kick animation plays
    @Inject(method = "m_108565_", at = @At("RETURN"), cancellable = true)
    private void onGetFovMultiplier(CallbackInfoReturnable<Float> cir) {
        int timer = KickInputHandler.clientCooldownTimer;
        // Returns before KickMechanics is asked about a player that is null.
        if (Minecraft.m_91087_().f_91074_ == null) return;

        int maxAnim = KickMechanics.getDuration(Minecraft.m_91087_().f_91074_);
        int startTick = KickMechanics.getCooldown(Minecraft.m_91087_().f_91074_);

        // With cooldown 20 and duration 6, timer values 15 to 20 pass. At timer 18 with tickDelta
        // 0.5, currentTick is 2.5 and progress is about 0.42.
        if (timer > startTick - maxAnim) {
            float tickDelta = Minecraft.m_91087_().m_91296_();
            float currentTick = (startTick - timer) + tickDelta;
            float progress = currentTick / maxAnim;

            if (progress <= 1.0f) {

                float spike = Mth.m_14031_((float)(Math.sqrt(progress) * Math.PI));

                float fovModifier = 1.0f + (spike * 0.1f);

                cir.setReturnValue(cir.getReturnValue() * fovModifier);
            }
        }
    }
}
