package com.calronex.networking;

import static org.junit.jupiter.api.Assertions.*;

import com.calronex.client.*;
import com.calronex.config.*;
import com.calronex.util.*;

import net.fabricmc.fabric.api.client.networking.v1.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.main.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;
import org.lwjgl.glfw.*;

class KickTest {
  private ServerPlayer player;
  private Level level;

  @BeforeEach
  void join() {
    Game.start();
    player = Game.join();
    level = player.m_9236_();
    KickInputHandler.clientCooldownTimer = 0;
  }

  private Creeper creeperAt(double z) {
    Creeper creeper = new Creeper(EntityType.f_20558_, level);
    creeper.m_6034_(0, 0, z);
    level.m_7967_(creeper);
    return creeper;
  }

  private void pressKick() {
    Game.pressKey(GLFW.GLFW_KEY_F);
    Game.clientTick();
  }

  private void serverTicks(int ticks) {
    for (int tick = 0; tick < ticks; tick++) Game.serverTick();
  }

  private void place(DoorBlock door, BlockPos lower) {
    level.m_7731_(lower, door.m_49966_(), 3);
    level.m_7731_(lower.m_7494_(), door.m_49966_().m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.UPPER), 3);
  }

  private void kick() {
    pressKick();
    serverTicks(4);
  }

  private boolean open(BlockPos pos) { return level.m_8055_(pos).m_61143_(BlockStateProperties.f_61446_); }

  @Test
  void theKeySendsOneRequestAndWaitsOutTheCooldown() {
    pressKick();
    assertEquals(48, KickInputHandler.clientCooldownTimer);
    assertEquals(1, level.sounds.size());
    pressKick();
    assertEquals(47, KickInputHandler.clientCooldownTimer);
    assertEquals(1, level.sounds.size());

    ModConfig.getInstance().enableKickMechanic = false;
    try {
      KickInputHandler.clientCooldownTimer = 0;
      pressKick();
      assertEquals(0, KickInputHandler.clientCooldownTimer);
      assertEquals(1, level.sounds.size());
    } finally {
      ModConfig.getInstance().enableKickMechanic = true;
    }
  }

  @Test
  void aRequestStartsTheAnimationAndTheHitLandsOnTheFourthTickOnWhatIsInFront() {
    Creeper front = creeperAt(2), behind = creeperAt(-3);
    pressKick();
    assertEquals(12, ((KickLevelAccessor) player).getKickAnimationTicks());
    assertEquals(12, ((KickLevelAccessor) Game.client.f_91074_).getKickAnimationTicks());
    assertEquals(new Level.Sound(SoundEvents.f_12317_, SoundSource.PLAYERS, 1.0f, 0.5f), level.sounds.get(0));
    serverTicks(3);
    assertEquals(20, front.m_21223_());
    serverTicks(1);
    assertEquals(18, front.m_21223_());
    assertEquals(new Vec3(0, 0.65, 1.3f), front.m_20184_());
    assertTrue(front.f_19864_ && !front.m_32311_());
    assertEquals(20, behind.m_21223_());
    assertEquals(SoundEvents.f_12599_, level.sounds.get(1).event());
  }

  @Test
  void aRequestWithinTheCooldownOrFromADeadPlayerIsRefused() {
    pressKick();
    serverTicks(47);
    ClientPlayNetworking.send(ModPackets.KICK_PACKET_ID, PacketByteBufs.empty());
    assertEquals(1, level.sounds.stream().filter(sound -> sound.event() == SoundEvents.f_12317_).count());

    player = Game.join();
    player.m_6469_(player.m_269291_().m_269075_(player), 100);
    ClientPlayNetworking.send(ModPackets.KICK_PACKET_ID, PacketByteBufs.empty());
    assertTrue(player.m_9236_().sounds.isEmpty());
  }

  @Test
  void atLevelOneTheHitIgnitesACreeper() {
    ((KickLevelAccessor) player).setKickLevel(1);
    Creeper creeper = creeperAt(2);
    kick();
    assertEquals(17, creeper.m_21223_());
    assertTrue(creeper.m_32311_());
  }

  @Test
  void theKickOfAPlayerWhoLeftIsDropped() {
    Creeper creeper = creeperAt(2);
    pressKick();
    Game.leave();
    serverTicks(4);
    assertEquals(20, creeper.m_21223_());
  }

  @Test
  void withNothingLivingInFrontTheKickOpensADoubleDoor() {
    DoorBlock oak = new DoorBlock(new BlockSetType("oak", true));
    BlockPos left = new BlockPos(0, 0, 2), right = left.m_122024_();
    place(oak, left);
    place(oak, right);
    kick();
    assertTrue(open(left) && open(left.m_7494_()) && open(right) && open(right.m_7494_()));
    assertEquals(SoundEvents.f_12601_, level.sounds.get(1).event());
  }

  @Test
  void aFenceGateOpensAndAnIronDoorStaysShut() {
    BlockPos pos = new BlockPos(0, 1, 2);
    level.m_7731_(pos, new FenceGateBlock().m_49966_(), 3);
    kick();
    assertTrue(open(pos));

    player = Game.join();
    level = player.m_9236_();
    KickInputHandler.clientCooldownTimer = 0;
    place(new DoorBlock(new BlockSetType("iron", false)), pos.m_7495_());
    kick();
    assertFalse(open(pos) || open(pos.m_7495_()));
  }

  @Test
  void theLevelScalesTheKickAndTheDurationStopsAtFour() {
    ((KickLevelAccessor) player).setKickLevel(2);
    assertEquals(8, KickMechanics.getDuration(player));
    assertEquals(32, KickMechanics.getCooldown(player));
    assertEquals(2, KickMechanics.getImpactDelay(player));
    assertEquals(4.0f, KickMechanics.getDamage(player));
    assertEquals(1.95f, KickMechanics.getKnockback(player), 1e-6);
    assertEquals(0.35f, KickMechanics.getLift(player), 1e-6);
    ((KickLevelAccessor) player).setKickLevel(7);
    assertEquals(4, KickMechanics.getDuration(player));
  }
}
