// Stand-in: Minecraft.
package net.minecraft.server;

import net.minecraft.world.level.*;

public class MinecraftServer {
  private Level overworld;

  public void m_130006_() { overworld = new Level(false); }
  public Level m_129783_() { return overworld; }
  /**
   * Runs the task at once; Minecraft queues calls made off the server thread.
   */
  public void execute(Runnable task) { task.run(); }
}
