// Stand-in: Minecraft.
package net.minecraft.server.level;

import net.minecraft.server.*;
import net.minecraft.server.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
  public final MinecraftServer f_8924_;
  public ServerGamePacketListenerImpl f_8906_;
  private boolean disconnected;

  public ServerPlayer(MinecraftServer server, Level level) {
    super(level);
    f_8924_ = server;
  }

  public boolean m_9232_() { return disconnected; }
  public void m_9230_() { disconnected = true; }
}
