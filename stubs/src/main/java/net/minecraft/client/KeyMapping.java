// Stand-in: Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;
import java.util.*;

public class KeyMapping {
  public static final Map<String, KeyMapping> f_90809_ = new LinkedHashMap<>();
  public final String name;
  public final int key;
  public final String category;
  private int clickCount;

  public KeyMapping(String name, InputConstants.Type type, int key, String category) {
    this.name = name;
    this.key = key;
    this.category = category;
    f_90809_.put(name, this);
  }

  public static void m_90835_(int key) {
    // Every mapping bound to this key code counts the press here, while the game counts it for
    // just one mapping per key.
    f_90809_.values().stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.clickCount++);
  }

  public boolean m_90859_() {
    if (clickCount == 0) return false;
    clickCount--;
    return true;
  }
}
