// Stand-in: Minecraft.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class SetNbtFunction {
  private final CompoundTag tag;

  private SetNbtFunction(CompoundTag tag) { this.tag = tag; }

  public static SetNbtFunction m_81187_(CompoundTag tag) { return new SetNbtFunction(tag); }

  /**
   * Replaces the whole tag; Minecraft merges into the existing one.
   */
  public void apply(ItemStack stack) { stack.m_41751_(tag.m_6426_()); }
}
