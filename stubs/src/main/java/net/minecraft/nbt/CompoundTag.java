// Stand-in: Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
  private final Map<String, Object> tags = new HashMap<>();

  public void m_128405_(String key, int value) { tags.put(key, value); }
  public int m_128451_(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
  public boolean m_128441_(String key) { return tags.containsKey(key); }

  public CompoundTag m_6426_() {
    CompoundTag copy = new CompoundTag();
    copy.tags.putAll(tags);
    return copy;
  }
}
