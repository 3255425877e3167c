// Stand-in: Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class BlockState {
  private final Block block;
  private final Map<Property<?>, Comparable<?>> values;

  public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
    this.block = block;
    this.values = values;
  }

  public Block m_60734_() { return block; }
  public boolean m_60713_(Block block) { return this.block == block; }
  public boolean m_60795_() { return block.air; }
  public boolean m_61138_(Property<?> property) { return values.containsKey(property); }

  /**
   * A property the state lacks gives null here, where Minecraft throws.
   */
  @SuppressWarnings("unchecked")
  public <T extends Comparable<T>> T m_61143_(Property<T> property) { return (T) values.get(property); }

  public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
    Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
    changed.put(property, value);
    return new BlockState(block, changed);
  }
}
