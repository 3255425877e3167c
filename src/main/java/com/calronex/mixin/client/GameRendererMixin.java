/*
 * Draws an extra first-person model through KickRenderer after the hooked hand-rendering method.
 * It does this during the first part of the kick cooldown tracked by
 * KickInputHandler.clientCooldownTimer. It stops early when the config turns off first-person
 * visuals or there is no local player. It also stops when the option check m_90612_ fails or the
 * camera check m_90594_ is true. Progress comes from the timer plus tickDelta, the same way the
 * FOV and held-item hooks compute it, so the three effects stay in step.
 */
package com.calronex.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.calronex.client.KickInputHandler;
import com.calronex.client.render.KickRenderer;
import com.calronex.config.ModConfig;
import com.calronex.networking.KickMechanics;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.MultiBufferSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(GameRenderer.class)
public abstract class GameRendererMixin {

    @Shadow
    public abstract Minecraft m_172797_();

    @Inject(method = "m_109120_", at = @At("TAIL"))
    private void onRenderHand(PoseStack matrices, Camera camera, float tickDelta, CallbackInfo ci) {
        if (!ModConfig.getInstance().enableFirstPersonVisuals) return;
        Minecraft client = this.m_172797_();
        if (client.f_91074_ == null) return;

        if (!client.f_91066_.m_92176_().m_90612_() || client.f_91063_.m_109153_().m_90594_()) {
            return;
        }

        int timer = KickInputHandler.clientCooldownTimer;
        int maxAnim = KickMechanics.getDuration(client.f_91074_);
        int startTick = KickMechanics.getCooldown(client.f_91074_);

        // Example: with cooldown 30 and duration 10, timer 25 and tickDelta 0.2 give currentTick
        // 5.2 and progress 0.52.
        if (timer > startTick - maxAnim) {
            float currentTick = (startTick - timer) + tickDelta;
            float progress = currentTick / maxAnim;

            if (progress <= 1.0f) {
                MultiBufferSource.BufferSource consumers = client.m_91269_().m_110104_();
                // The light value is taken for the local player at this tickDelta and passed on,
                // so the drawn model is lit for where the player stands.
                int light = client.m_91290_().m_114394_(client.f_91074_, tickDelta);

                KickRenderer.INSTANCE.render(matrices, consumers, progress, client.f_91074_, light);

                // m_109911_ is called on the same buffer source right after KickRenderer returns,
                // so what it queued is handled within this method.
                consumers.m_109911_();
            }
        }
    }
}
