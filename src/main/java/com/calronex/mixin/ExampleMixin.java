/*
 * Injects an empty handler at the head of the MinecraftServer method m_130006_, so the hook runs
 * but changes no state.
 */
package com.calronex.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
    @Inject(method = "m_130006_", at = @At("HEAD"))
    private void init(CallbackInfo info) {
    }
}
