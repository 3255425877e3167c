// Stand-in: Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
  private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

  public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
    // A second value under the same id silently replaces the first here, while the game's
    // registries reject duplicates.
    registry.entries.put(id, value);
    return value;
  }

  public T m_7745_(ResourceLocation id) { return entries.get(id); }
}
