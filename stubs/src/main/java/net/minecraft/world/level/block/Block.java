// Stand-in: Minecraft.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class Block {
  public final boolean air;
  private final BlockState defaultState;

  public Block(boolean air) { this(air, Map.of()); }

  protected Block(boolean air, Map<Property<?>, Comparable<?>> defaults) {
    this.air = air;
    defaultState = new BlockState(this, defaults);
  }

  public BlockState m_49966_() { return defaultState; }
}
