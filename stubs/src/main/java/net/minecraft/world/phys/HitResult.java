// Stand-in: Minecraft.
package net.minecraft.world.phys;

public abstract class HitResult {
  /**
   * Minecraft's enum also has ENTITY.
   */
  public enum Type { MISS, BLOCK }

  public abstract Type m_6662_();
}
