// Stand-in: Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.server.*;
import net.minecraft.server.network.*;

/**
 * Fabric API also defines an INIT event here.
 */
public final class ServerPlayConnectionEvents {
  public static final Event<Join> JOIN = new Event<>(listeners -> (handler, sender, server) -> listeners.forEach(listener -> listener.onPlayReady(handler, sender, server)));
  public static final Event<Disconnect> DISCONNECT = new Event<>(listeners -> (handler, server) -> listeners.forEach(listener -> listener.onPlayDisconnect(handler, server)));

  public interface Join { void onPlayReady(ServerGamePacketListenerImpl handler, PacketSender sender, MinecraftServer server); }

  public interface Disconnect { void onPlayDisconnect(ServerGamePacketListenerImpl handler, MinecraftServer server); }
}
