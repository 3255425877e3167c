// Stand-in: Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
  private final int maxStackSize;
  private final Rarity rarity;

  public Item(Properties properties) {
    maxStackSize = properties.maxStackSize;
    rarity = properties.rarity;
  }

  public Item m_5456_() { return this; }
  public int m_41459_() { return maxStackSize; }
  /**
   * Ignores enchantment, which raises the rarity in Minecraft.
   */
  public Rarity m_41460_(ItemStack stack) { return rarity; }

  public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
    return InteractionResultHolder.m_19098_(player.m_21120_(hand));
  }

  public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}

  public static class Properties {
    private int maxStackSize = 64;
    private Rarity rarity = Rarity.COMMON;

    public Properties m_41487_(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }

    public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; }
  }
}
