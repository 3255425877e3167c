// Stand-in: Fabric API. Packets travel in memory; each delivery reads its own copy of the bytes.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.network.*;

public final class ServerPlayNetworking {
  private static final Map<ResourceLocation, PlayChannelHandler> RECEIVERS = new HashMap<>();

  public static boolean registerGlobalReceiver(ResourceLocation channel, PlayChannelHandler handler) {
    return RECEIVERS.putIfAbsent(channel, handler) == null;
  }

  public static Set<ResourceLocation> getGlobalReceivers() { return RECEIVERS.keySet(); }

  public static void send(ServerPlayer player, ResourceLocation channel, FriendlyByteBuf buf) {
    ClientPlayNetworking.deliver(player.f_8906_.client, channel, buf.copy());
  }

  public static void deliver(ServerGamePacketListenerImpl connection, ResourceLocation channel, FriendlyByteBuf buf) {
    PlayChannelHandler handler = RECEIVERS.get(channel);
    // The handler runs at once on the calling thread with a null response sender, unlike Fabric,
    // which calls it on a network thread and passes a sender.
    if (handler != null) handler.receive(connection.f_9743_.f_8924_, connection.f_9743_, connection, buf, null);
  }

  public interface PlayChannelHandler { void receive(MinecraftServer server, ServerPlayer player, ServerGamePacketListenerImpl handler, FriendlyByteBuf buf, PacketSender responseSender); }
}
