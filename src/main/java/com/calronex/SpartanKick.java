package com.calronex;

import com.calronex.config.ModConfig;
import com.calronex.item.ModItems;
import com.calronex.networking.KickPacketHandler;
import com.calronex.networking.ModPackets;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public class SpartanKick implements ModInitializer {
    @Override
    public void onInitialize() {
        ModConfig.HANDLER.load();
        ModItems.register();
        KickPacketHandler.register();
        ServerPlayNetworking.registerGlobalReceiver(ModPackets.KICK_PACKET_ID, KickPacketHandler::receive);
    }
}
