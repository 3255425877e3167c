// Stand-in: Minecraft.
package net.minecraft.util;

public class Mth {
  /**
   * Uses exact Math.sin; Minecraft reads a lookup table.
   */
  public static float m_14031_(float radians) { return (float) Math.sin(radians); }
}
