/*
 * Registers a client key mapping, on the GLFW F key by default, and checks it at the end of every
 * client tick. When kickKey.m_90859_() returns true while clientCooldownTimer is 0 and
 * client.f_91074_ is non-null, it sends an empty KICK_PACKET_ID packet to the server and refills
 * the timer from KickMechanics.getCooldown. Nothing in the tick handler runs while
 * enableKickMechanic is off.
 */
package com.calronex.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.calronex.config.ModConfig;
import com.calronex.networking.KickMechanics;
import com.calronex.networking.ModPackets;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.client.KeyMapping;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class KickInputHandler {
    public static KeyMapping kickKey;
    /**
     * Drops by one per tick, and a packet may go out only at 0; the decrement comes after the
     * config check, so the timer stops counting while the mechanic is disabled.
     */
    public static int clientCooldownTimer = 0;

    public static void register() {
        kickKey = KeyBindingHelper.registerKeyBinding(new KeyMapping(
                "key.calronex.kick",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_F,
                "category.calronex.combat"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Check if mod is enabled in config
            if (!ModConfig.getInstance().enableKickMechanic) return;

            // Update timer
            if (clientCooldownTimer > 0) clientCooldownTimer--;

            // Once a send has set the timer, further true results in the same tick skip the send,
            // unless getCooldown returned 0.
            while (kickKey.m_90859_()) {
                if (clientCooldownTimer == 0 && client.f_91074_ != null) {
                    ClientPlayNetworking.send(ModPackets.KICK_PACKET_ID, PacketByteBufs.empty());

                    // Use the logic class to get the cooldown
                    clientCooldownTimer = KickMechanics.getCooldown(client.f_91074_);
                }
            }
        });
    }
}
