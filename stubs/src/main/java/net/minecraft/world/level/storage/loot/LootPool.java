// Stand-in: Minecraft. Each roll takes one of the entries, all of the same weight.
package net.minecraft.world.level.storage.loot;

import java.util.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraft.world.level.storage.loot.providers.number.*;

public class LootPool {
  private final ConstantValue rolls;
  private final List<LootItem.Builder> entries;

  private LootPool(ConstantValue rolls, List<LootItem.Builder> entries) {
    this.rolls = rolls;
    this.entries = entries;
  }

  public static Builder m_79043_() { return new Builder(); }

  void roll(Random random, List<ItemStack> stacks) {
    for (int roll = 0; roll < rolls.value() && !entries.isEmpty(); roll++) stacks.add(entries.get(random.nextInt(entries.size())).create());
  }

  public static class Builder {
    private ConstantValue rolls = ConstantValue.m_165692_(1);
    private final List<LootItem.Builder> entries = new ArrayList<>();

    public Builder m_165133_(ConstantValue rolls) { this.rolls = rolls; return this; }

    public Builder m_79076_(LootItem.Builder entry) {
      entries.add(entry);
      return this;
    }

    public LootPool m_79082_() { return new LootPool(rolls, List.copyOf(entries)); }
  }
}
