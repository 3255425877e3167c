// Stand-in: Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
  private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
  public boolean creative;
  public Component actionBar;

  protected Player(Level level) { super(EntityType.f_20532_, level); }

  public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }
  public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
  public boolean m_7500_() { return creative; }
  /**
   * Fixed at 1.62; Minecraft lowers it when crouching.
   */
  public float m_20192_() { return 1.62F; }

  /**
   * Keeps only overlay messages; chat messages are dropped.
   */
  public void m_5661_(Component message, boolean overlay) {
    if (overlay) actionBar = message;
  }

  public void m_8119_() { super.m_8119_(); }
  public void m_7380_(CompoundTag tag) { super.m_7380_(tag); }
  public void m_7378_(CompoundTag tag) { super.m_7378_(tag); }
}
