// Stand-in: Minecraft.
package net.minecraft.world.level.storage.loot.entries;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.functions.*;

public class LootItem {
  public static Builder m_79579_(ItemLike item) { return new Builder(item); }

  public static class Builder {
    private final ItemLike item;
    private final List<SetNbtFunction> functions = new ArrayList<>();

    private Builder(ItemLike item) { this.item = item; }

    public Builder m_79078_(SetNbtFunction function) { functions.add(function); return this; }

    public ItemStack create() {
      ItemStack stack = new ItemStack(item);
      functions.forEach(function -> function.apply(stack));
      return stack;
    }
  }
}
