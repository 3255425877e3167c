// Stand-in: Minecraft.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class BlockHitResult extends HitResult {
  private final Type type;
  private final BlockPos pos;

  public BlockHitResult(Type type, BlockPos pos) {
    this.type = type;
    this.pos = pos;
  }

  public Type m_6662_() { return type; }
  public BlockPos m_82425_() { return pos; }
}
