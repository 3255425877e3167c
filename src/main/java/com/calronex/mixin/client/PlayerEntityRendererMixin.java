/*
 * Rewrites pose fields on the renderer's PlayerModel after the hooked method runs for a client
 * player, but only while that player's kick countdown is above zero. It uses the same progress and
 * swing formula as the humanoid model hook, with different scales. The right leg, body and left
 * leg f_104203_ values are replaced outright. The head and both arms are offset from their current
 * values.
 */
package com.calronex.mixin.client;

import com.calronex.networking.KickMechanics;
import com.calronex.util.KickLevelAccessor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(PlayerRenderer.class)
public class PlayerEntityRendererMixin {

    @Inject(method = "m_117818_", at = @At("TAIL"))
    private void forceKickAnimation(AbstractClientPlayer player, CallbackInfo ci) {
        KickLevelAccessor accessor = (KickLevelAccessor) player;
        int ticksLeft = accessor.getKickAnimationTicks();

        if (ticksLeft > 0) {
            // The cast through Object is needed because the mixin class is not statically a
            // PlayerRenderer.
            PlayerRenderer renderer = (PlayerRenderer) (Object) this;
            PlayerModel<AbstractClientPlayer> model = renderer.m_7200_();
            int maxDuration = KickMechanics.getDuration(player);
            // With duration 10, the first tick gives progress 0 and the last, at 1 tick left,
            // gives 0.9. The countdown stops at 0, so progress never reaches 1 here.
            float currentTick = maxDuration - ticksLeft;
            float progress = currentTick / maxDuration;

            float swing = Mth.m_14031_((float) (Math.sqrt(progress) * Math.PI));

            model.f_102813_.f_104203_ = -(swing * 1.8f);

            model.f_102810_.f_104203_ = -(swing * 0.4f);

            model.f_102808_.f_104203_ += (swing * 0.4f);

            model.f_102814_.f_104203_ = (swing * 0.4f);

            model.f_102811_.f_104203_ -= (swing * 0.6f);
            model.f_102812_.f_104203_ -= (swing * 0.6f);

            model.f_102811_.f_104205_ += (swing * 0.2f);
            model.f_102812_.f_104205_ -= (swing * 0.2f);
        }
    }
}
