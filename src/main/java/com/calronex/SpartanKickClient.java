/*
 * Connects the client side. It registers the kick key handling and two receivers. One receiver
 * starts the kick animation on whichever player the server names by entity id. The other copies
 * the server's kick level onto the local player.
 */
package com.calronex;

import com.calronex.client.KickInputHandler;
import com.calronex.networking.ModPackets;
import com.calronex.util.KickLevelAccessor;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.world.entity.player.Player;

@Environment(EnvType.CLIENT)
public class SpartanKickClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        KickInputHandler.register();

        ClientPlayNetworking.registerGlobalReceiver(ModPackets.BROADCAST_KICK_ID, (client, handler, buf, responseSender) -> {
            // The id is read from the buffer straight away, on the networking thread. Only the
            // lookup and the animation are deferred to the client thread through execute.
            int entityId = buf.readInt();
            client.execute(() -> {
                // An id that does not give a Player is skipped without error.
                if (client.f_91073_.m_6815_(entityId) instanceof Player player) {
                    ((KickLevelAccessor) player).triggerKickAnimation();
                }
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(ModPackets.SYNC_LEVEL_ID, (client, handler, buf, responseSender) -> {
            int level = buf.readInt();
            client.execute(() -> {
                // A level sync that arrives while f_91074_ is null is dropped, not kept for later.
                if (client.f_91074_ != null) {
                    ((KickLevelAccessor) client.f_91074_).setKickLevel(level);
                }
            });
        });
    }
}
