// Stand-in: Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraft.world.level.storage.loot.providers.number.*;

public class LootPool {
  public static Builder m_79043_() { return new Builder(); }

  public static class Builder {
    private ConstantValue rolls = ConstantValue.m_165692_(1);
    private final List<LootItem.Builder> entries = new ArrayList<>();

    public Builder m_165133_(ConstantValue rolls) { this.rolls = rolls; return this; }
    public Builder m_79076_(LootItem.Builder entry) { entries.add(entry); return this; }

    /**
     * Each roll picks one entry uniformly; with no entries nextInt throws, while Minecraft adds
     * nothing.
     */
    void roll(Random random, List<ItemStack> stacks) {
      for (int roll = 0; roll < rolls.value(); roll++) stacks.add(entries.get(random.nextInt(entries.size())).create());
    }
  }
}
