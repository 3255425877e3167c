// Stand-in: Minecraft.
package com.mojang.blaze3d.platform;

public class InputConstants {
  /**
   * Only KEYSYM here; Minecraft's enum also has SCANCODE and MOUSE.
   */
  public enum Type { KEYSYM }
}
