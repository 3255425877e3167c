// Stand-in: Minecraft.
package net.minecraft.client;

import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.server.network.*;
import net.minecraft.world.level.*;

public class Minecraft {
  private static Minecraft instance;
  public AbstractClientPlayer f_91074_;
  public Level f_91073_;
  public final Options f_91066_ = new Options();
  public final GameRenderer f_91063_ = new GameRenderer(this);
  private final RenderBuffers renderBuffers = new RenderBuffers();
  private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
  public ServerGamePacketListenerImpl connection;
  public float partialTick;

  public Minecraft() { instance = this; }

  public static Minecraft m_91087_() { return instance; }
  public float m_91296_() { return partialTick; }
  public RenderBuffers m_91269_() { return renderBuffers; }
  public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }
  /**
   * The task runs at once on the calling thread, while the game queues it when it is called off
   * its main thread.
   */
  public void execute(Runnable task) { task.run(); }
  public void m_91374_() {}
}
