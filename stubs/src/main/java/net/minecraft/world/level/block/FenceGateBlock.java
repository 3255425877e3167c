// Stand-in: Minecraft.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public class FenceGateBlock extends Block {
  /**
   * Only open, unlike Minecraft's gate with facing, powered, in_wall.
   */
  public FenceGateBlock() { super(false, Map.of(BlockStateProperties.f_61446_, false)); }
}
