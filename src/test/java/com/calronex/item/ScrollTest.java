package com.calronex.item;

import static org.junit.jupiter.api.Assertions.*;

import com.calronex.client.*;
import com.calronex.util.*;

import java.util.*;

import net.minecraft.client.main.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

import org.junit.jupiter.api.*;
import org.lwjgl.glfw.*;

class ScrollTest {
  private ServerPlayer player;

  @BeforeEach
  void join() {
    Game.start();
    player = Game.join();
  }

  private static int level(Player player) { return ((KickLevelAccessor) player).getKickLevel(); }

  private ItemStack use(Player user, int tier) {
    ItemStack scroll = new ItemStack(ModItems.HEAVY_TECHNIQUE);
    if (tier > 0) scroll.m_41784_().m_128405_("Tier", tier);
    user.m_21008_(InteractionHand.MAIN_HAND, scroll);
    assertEquals(tier > 0 && tier <= level(user) ? InteractionResult.FAIL : InteractionResult.SUCCESS,
        ModItems.HEAVY_TECHNIQUE.m_7203_(user.m_9236_(), user, InteractionHand.MAIN_HAND).m_19089_());
    return scroll;
  }

  @Test
  void aHigherTierIsLearnedOnTheServerAndTheClientFollows() {
    assertEquals(0, use(player, 2).m_41613_());
    assertEquals(2, level(player));
    assertEquals("§6Technique Learned: §fKick Tier 2!", player.actionBar.getString());
    assertEquals(SoundEvents.f_12275_, player.m_9236_().sounds.get(0).event());
    assertEquals(2, level(Game.client.f_91074_));
    KickInputHandler.clientCooldownTimer = 0;
    Game.pressKey(GLFW.GLFW_KEY_F);
    Game.clientTick();
    assertEquals(32, KickInputHandler.clientCooldownTimer);
  }

  @Test
  void anEqualTierIsRefusedAndTheScrollKept() {
    ((KickLevelAccessor) player).setKickLevel(2);
    assertEquals(1, use(player, 2).m_41613_());
    assertEquals("§cYou already know this technique (or better).", player.actionBar.getString());
  }

  @Test
  void withoutATierTheScrollIsTierOneAndCreativeKeepsIt() {
    player.creative = true;
    assertEquals(1, use(player, 0).m_41613_());
    assertEquals(1, level(player));
  }

  @Test
  void onTheClientTheScrollChangesNothing() {
    assertEquals(1, use(Game.client.f_91074_, 3).m_41613_());
    assertEquals(0, level(Game.client.f_91074_));
  }

  @Test
  void theTooltipNamesTheTier() {
    ItemStack scroll = new ItemStack(ModItems.HEAVY_TECHNIQUE);
    scroll.m_41784_().m_128405_("Tier", 3);
    List<Component> tooltip = new ArrayList<>();
    ModItems.HEAVY_TECHNIQUE.m_7373_(scroll, null, tooltip, () -> false);
    assertEquals(List.of("Ancient Technique Scroll", "Tier: III - Spartan Legend", "Reads: 'Put your back into it.'", "Right-click to learn."),
        tooltip.stream().map(Component::getString).toList());
  }

  @Test
  void theLevelIsSavedLoadedAndKeptOnRespawn() {
    ((KickLevelAccessor) player).setKickLevel(3);
    CompoundTag saved = new CompoundTag();
    player.m_7380_(saved);
    assertEquals(3, saved.m_128451_("CalroNexLevel"));
    assertEquals(3, level(Game.join(saved)));
    assertEquals(3, level(Game.client.f_91074_));
    ((KickLevelAccessor) Game.client.f_91074_).setKickLevel(0);
    assertEquals(3, level(Game.respawn()));
    assertEquals(3, level(Game.client.f_91074_));
  }
}
