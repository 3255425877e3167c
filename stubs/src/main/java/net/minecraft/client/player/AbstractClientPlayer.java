// Stand-in: Minecraft.
package net.minecraft.client.player;

import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class AbstractClientPlayer extends Player {
  public AbstractClientPlayer(Level level) { super(level); }

  /**
   * This location is the same for every player here, while in the game it depends on the player.
   */
  public ResourceLocation m_108560_() { return new ResourceLocation("minecraft", "textures/entity/player/wide/steve.png"); }

  public float m_108565_() { return 1.0F; }
}
