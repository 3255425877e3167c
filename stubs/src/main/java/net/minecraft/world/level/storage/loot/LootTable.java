// Stand-in: Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.item.*;

public class LootTable {
  private final List<LootPool.Builder> pools;

  private LootTable(List<LootPool.Builder> pools) { this.pools = pools; }

  public static Builder m_79147_() { return new Builder(); }

  /**
   * Minecraft rolls tables with a loot context, not a bare Random.
   */
  public List<ItemStack> roll(Random random) {
    List<ItemStack> stacks = new ArrayList<>();
    pools.forEach(pool -> pool.roll(random, stacks));
    return stacks;
  }

  public static class Builder {
    private final List<LootPool.Builder> pools = new ArrayList<>();

    public Builder m_79161_(LootPool.Builder pool) { pools.add(pool); return this; }
    public LootTable m_79167_() { return new LootTable(List.copyOf(pools)); }
  }
}
