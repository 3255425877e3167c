// Stand-in: Minecraft.
package net.minecraft.server.network;

import net.minecraft.client.*;
import net.minecraft.server.level.*;

public class ServerGamePacketListenerImpl {
  public ServerPlayer f_9743_;
  public final Minecraft client;

  /**
   * Minecraft's takes server, connection and player.
   */
  public ServerGamePacketListenerImpl(ServerPlayer player, Minecraft client) {
    this.client = client;
    f_9743_ = player;
    player.f_8906_ = this;
  }
}
