// Stand-in: Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.player.*;
import net.minecraft.world.entity.*;

public class EntityRenderDispatcher {
  public final PlayerRenderer playerRenderer = new PlayerRenderer();

  /** Block and sky light at the entity, packed: the host's world is fully lit. */
  public <E extends Entity> int m_114394_(E entity, float partialTick) { return 15 << 20 | 15 << 4; }
}
