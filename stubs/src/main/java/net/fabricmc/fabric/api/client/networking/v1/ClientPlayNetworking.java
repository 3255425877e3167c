// Stand-in: Fabric API. Packets travel in memory; each delivery reads its own copy of the bytes.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;

public final class ClientPlayNetworking {
  private static final Map<ResourceLocation, PlayChannelHandler> RECEIVERS = new HashMap<>();

  public static boolean registerGlobalReceiver(ResourceLocation channel, PlayChannelHandler handler) {
    return RECEIVERS.putIfAbsent(channel, handler) == null;
  }

  public static Set<ResourceLocation> getGlobalReceivers() { return RECEIVERS.keySet(); }

  public static void send(ResourceLocation channel, FriendlyByteBuf buf) {
    // Runs the server handler at once, with no network hop.
    ServerPlayNetworking.deliver(Minecraft.m_91087_().connection, channel, buf.copy());
  }

  public static void deliver(Minecraft client, ResourceLocation channel, FriendlyByteBuf buf) {
    PlayChannelHandler handler = RECEIVERS.get(channel);
    // Fabric passes a real listener and sender, not null.
    if (handler != null) handler.receive(client, null, buf, null);
  }

  public interface PlayChannelHandler { void receive(Minecraft client, ClientPacketListener handler, FriendlyByteBuf buf, PacketSender responseSender); }
}
