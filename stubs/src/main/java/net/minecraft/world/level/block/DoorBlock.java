// Stand-in: Minecraft.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public class DoorBlock extends Block {
  public static final Property<DoubleBlockHalf> f_52730_ = new Property<>("half");
  private final BlockSetType type;

  public DoorBlock(BlockSetType type) {
    // Only open and half; Minecraft doors also have facing, hinge and powered.
    super(false, Map.of(BlockStateProperties.f_61446_, false, f_52730_, DoubleBlockHalf.LOWER));
    this.type = type;
  }

  public BlockSetType m_278711_() { return type; }
}
