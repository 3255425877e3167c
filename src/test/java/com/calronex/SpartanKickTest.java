/*
 * Runs the mod end to end in an in-memory game driven through Game, with a fresh game and server
 * player before each test. It covers the entrypoint registrations, the kick from key press through
 * client cooldown, server request, delayed hit and door opening, and learning tiers from scrolls
 * and keeping them across save, join and respawn. It also covers the first-person animation, the
 * config file and screen, and the chest loot. The tests share the ModConfig singleton and the
 * static client cooldown, and tests that change them put them back.
 */
package com.calronex;

import static org.junit.jupiter.api.Assertions.*;

import com.calronex.client.*;
import com.calronex.config.*;
import com.calronex.item.*;
import com.calronex.networking.*;
import com.calronex.util.*;
import com.google.gson.*;
import com.terraformersmc.modmenu.api.*;

import dev.isxander.yacl3.gui.*;

import java.nio.file.*;
import java.util.*;

import net.fabricmc.fabric.api.client.networking.v1.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.fabricmc.loader.api.*;
import net.minecraft.client.*;
import net.minecraft.client.main.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;

import org.joml.Matrix4f;
import org.junit.jupiter.api.*;

class SpartanKickTest {
  /**
   * This is the shared ModConfig instance. A test that changes a field sets it back either itself
   * or in restoreDefaults.
   */
  private final ModConfig config = ModConfig.getInstance();
  /**
   * This position is two blocks along +z, the direction the kick pushes (see the 1.3 z velocity),
   * so blocks here count as in front of the player.
   */
  private final BlockPos ahead = new BlockPos(0, 0, 2);
  private ServerPlayer player;
  private Level level;

  @BeforeEach
  void join() {
    // Each test gets a fresh game and player, so the kick level, world sounds and entities from an
    // earlier test do not carry over.
    Game.start();
    player = Game.join();
    level = player.m_9236_();
    // The timer is static, so without this reset it would keep an earlier test's cooldown and
    // block the key.
    KickInputHandler.clientCooldownTimer = 0;
  }

  private static int level(Player player) { return ((KickLevelAccessor) player).getKickLevel(); }

  private Creeper creeperAt(double z) {
    Creeper creeper = new Creeper(EntityType.f_20558_, level);
    creeper.m_6034_(0, 0, z);
    level.m_7967_(creeper);
    return creeper;
  }

  /** Presses the kick key, then lets a client tick and the given server ticks pass. */
  private void kick(int serverTicks) {
    // 70 is the code bound to the kick key, as the entrypoint test checks. The press is acted on
    // during the client tick that follows.
    Game.pressKey(70);
    Game.clientTick();
    // With zero server ticks the request has been handled but the delayed hit has not landed yet.
    for (int tick = 0; tick < serverTicks; tick++) Game.serverTick();
  }

  private void clientTicks(int ticks) {
    for (int tick = 0; tick < ticks; tick++) Game.clientTick();
  }

  @Test
  void theGameStartsTheModThroughItsEntrypoints() {
    assertInstanceOf(KickLevelAccessor.class, player);
    assertInstanceOf(KickTechniqueItem.class, BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("calronex", "heavy_technique")));
    assertEquals(70, KeyMapping.f_90809_.get("key.calronex.kick").key);
    // These are exact sets, so an extra or missing channel on either side fails here.
    assertEquals(Set.of(ModPackets.KICK_PACKET_ID), ServerPlayNetworking.getGlobalReceivers());
    assertEquals(Set.of(ModPackets.BROADCAST_KICK_ID, ModPackets.SYNC_LEVEL_ID), ClientPlayNetworking.getGlobalReceivers());
  }

  @Nested
  class Kick {
    /**
     * Writes the lower half with the default state, then the UPPER half on the block above it.
     */
    private void placeDoor(DoorBlock door, BlockPos lower) {
      level.m_7731_(lower, door.m_49966_(), 3);
      level.m_7731_(lower.m_7494_(), door.m_49966_().m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.UPPER), 3);
    }

    private boolean open(BlockPos pos) { return level.m_8055_(pos).m_61143_(BlockStateProperties.f_61446_); }

    /**
     * Counts the kick sound, which the server plays once per accepted request (at pitch 0.5, as
     * checked below).
     */
    private long kickSounds() { return level.sounds.stream().filter(sound -> sound.event() == SoundEvents.f_12317_).count(); }

    @Test
    void theKeySendsOneRequestAndWaitsOutTheCooldown() {
      // The second press falls inside the cooldown. After the first client tick the timer holds
      // 48, the level-0 cooldown, and the second tick takes it to 47 without sending.
      kick(0);
      kick(0);
      assertEquals(47, KickInputHandler.clientCooldownTimer);
      assertEquals(1, kickSounds());
      // With the mechanic off, a press neither sends a request nor starts the timer. The flag is
      // turned back on right after the press.
      config.enableKickMechanic = false;
      KickInputHandler.clientCooldownTimer = 0;
      kick(0);
      config.enableKickMechanic = true;
      assertEquals(0, KickInputHandler.clientCooldownTimer);
      assertEquals(1, kickSounds());
    }

    @Test
    void aRequestStartsTheAnimationAndTheHitLandsOnTheFourthTickOnWhatIsInFront() {
      Creeper front = creeperAt(2), behind = creeperAt(-3);
      // After three server ticks the animation has run 3 of its 12 level-0 ticks, leaving 9. The
      // hit, which is due on the fourth tick, has not landed yet.
      kick(3);
      assertEquals(48, KickInputHandler.clientCooldownTimer);
      assertEquals(9, ((KickLevelAccessor) player).getKickAnimationTicks());
      assertEquals(new Level.Sound(SoundEvents.f_12317_, SoundSource.PLAYERS, 1, 0.5f), level.sounds.get(0));
      assertEquals(20, front.m_21223_());
      Game.serverTick();
      // The level-0 damage of 2 takes the creeper from 20 to 18 health. It is pushed 1.3 along +z
      // and lifted 0.65.
      assertEquals(18, front.m_21223_());
      assertEquals(new Vec3(0, 0.65, 1.3f), front.m_20184_());
      // At level 0 the hit does not ignite the creeper.
      assertTrue(front.f_19864_ && !front.m_32311_());
      // Only the creeper in front is hit; the one 3 blocks behind keeps full health.
      assertEquals(20, behind.m_21223_());
      assertEquals(SoundEvents.f_12599_, level.sounds.get(1).event());
    }

    @Test
    void aRequestWithinTheCooldownOrFromADeadPlayerIsRefused() {
      // 47 server ticks is one short of the 48-tick cooldown. The raw send skips the client timer,
      // so only the server's own cooldown can turn the request away.
      kick(47);
      ClientPlayNetworking.send(ModPackets.KICK_PACKET_ID, PacketByteBufs.empty());
      assertEquals(1, kickSounds());
      join();
      // A fresh player takes 20 damage and dies. Its request then plays no sound.
      player.m_6469_(player.m_269291_().m_269075_(player), 20);
      kick(0);
      assertEquals(0, kickSounds());
    }

    @Test
    void atLevelOneTheHitIgnitesACreeper() {
      ((KickLevelAccessor) player).setKickLevel(1);
      Creeper creeper = creeperAt(2);
      kick(4);
      // Level 1 deals 3 damage (20 to 17) and ignites the creeper.
      assertEquals(17, creeper.m_21223_());
      assertTrue(creeper.m_32311_());
    }

    @Test
    void theKickOfAPlayerWhoLeftIsDropped() {
      Creeper creeper = creeperAt(2);
      kick(0);
      // The request was handled on the press tick, but the player leaves before the hit is due
      // four server ticks later.
      Game.leave();
      for (int tick = 0; tick < 4; tick++) Game.serverTick();
      assertEquals(20, creeper.m_21223_());
    }

    @Test
    void withNothingLivingInFrontTheKickOpensADoubleDoor() {
      // With no living target in front, the kick acts on blocks instead. Two oak doors stand side
      // by side at ahead and at ahead.m_122024_().
      DoorBlock oak = new DoorBlock(new BlockSetType("oak", true));
      placeDoor(oak, ahead);
      placeDoor(oak, ahead.m_122024_());
      kick(4);
      // All four halves open. The second sound is the door sound rather than the hit sound.
      assertTrue(open(ahead) && open(ahead.m_7494_()) && open(ahead.m_122024_()) && open(ahead.m_122024_().m_7494_()));
      assertEquals(SoundEvents.f_12601_, level.sounds.get(1).event());
    }

    @Test
    void aFenceGateOpensAndAnIronDoorStaysShut() {
      // The gate sits on the block above ahead, and the kick still opens it.
      level.m_7731_(ahead.m_7494_(), new FenceGateBlock().m_49966_(), 3);
      kick(4);
      assertTrue(open(ahead.m_7494_()));
      join();
      // A door whose BlockSetType flag is false stays shut when kicked.
      placeDoor(new DoorBlock(new BlockSetType("iron", false)), ahead);
      kick(4);
      assertFalse(open(ahead) || open(ahead.m_7494_()));
    }

    @Test
    void theLevelScalesTheKickAndTheDurationStopsAtFour() {
      ((KickLevelAccessor) player).setKickLevel(2);
      // At level 2 the values are duration 8, cooldown 32, impact delay 2, damage 4, knockback 1.5
      // times the base 1.3, and lift 0.35. The first four compare with 12, 48, 4 and 2 at level 0.
      assertEquals(List.of(8, 32, 2, 4f, 1.3f * 1.5f, 0.35f), List.of(KickMechanics.getDuration(player), KickMechanics.getCooldown(player),
          KickMechanics.getImpactDelay(player), KickMechanics.getDamage(player), KickMechanics.getKnockback(player), KickMechanics.getLift(player)));
      ((KickLevelAccessor) player).setKickLevel(7);
      // At level 7 the duration would go lower, but it stops at 4 ticks.
      assertEquals(4, KickMechanics.getDuration(player));
    }
  }

  @Nested
  class Scroll {
    /**
     * Puts a scroll in the user's main hand, tagged with the tier unless tier is 0, and uses it.
     * It expects FAIL when a tier is set and is not above the user's level, and SUCCESS otherwise.
     */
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
      // A used scroll is consumed (count 0) and the level rises to the scroll's tier.
      assertEquals(0, use(player, 2).m_41613_());
      assertEquals(2, level(player));
      assertEquals("§6Technique Learned: §fKick Tier 2!", player.actionBar.getString());
      assertEquals(SoundEvents.f_12275_, level.sounds.get(0).event());
      // The client player receives the new level through the sync packet.
      assertEquals(2, level(Game.client.f_91074_));
      kick(0);
      // The client cooldown now follows level 2: 32 instead of 48.
      assertEquals(32, KickInputHandler.clientCooldownTimer);
    }

    @Test
    void anEqualTierIsRefusedAndTheScrollKept() {
      ((KickLevelAccessor) player).setKickLevel(2);
      // The scroll is refused with FAIL and the stack still holds one.
      assertEquals(1, use(player, 2).m_41613_());
      assertEquals("§cYou already know this technique (or better).", player.actionBar.getString());
    }

    @Test
    void withoutATierTheScrollIsTierOneAndCreativeKeepsIt() {
      player.creative = true;
      // An untagged scroll teaches tier 1, and in creative mode the stack keeps its count.
      assertEquals(1, use(player, 0).m_41613_());
      assertEquals(1, level(player));
    }

    @Test
    void onTheClientTheScrollChangesNothing() {
      // Used on the client player, the scroll returns SUCCESS, but the stack and the level stay as
      // they were.
      assertEquals(1, use(Game.client.f_91074_, 3).m_41613_());
      assertEquals(0, level(Game.client.f_91074_));
    }


    @Test
    void theLevelIsSavedLoadedAndKeptOnRespawn() {
      ((KickLevelAccessor) player).setKickLevel(3);
      CompoundTag saved = new CompoundTag();
      player.m_7380_(saved);
      assertEquals(3, saved.m_128451_("CalroNexLevel"));
      // Joining with the saved tag restores level 3 and syncs it to the client.
      assertEquals(3, level(Game.join(saved)));
      assertEquals(3, level(Game.client.f_91074_));
      ((KickLevelAccessor) Game.client.f_91074_).setKickLevel(0);
      // The client copy was zeroed first, so reading 3 after respawn shows that the server kept
      // the level and synced it again.
      assertEquals(3, level(Game.respawn()));
      assertEquals(3, level(Game.client.f_91074_));
    }
  }

  @Nested
  class Animation {
    private final GameRenderer renderer = Game.client.f_91063_;
    private final MultiBufferSource.BufferSource buffers = Game.client.m_91269_().m_110104_();

    @BeforeEach
    void kickAndWaitTwoTicks() {
      // Each animation test starts two client ticks into a kick whose broadcast has already
      // started the local animation.
      kick(0);
      clientTicks(2);
    }

    /**
     * Counts the buffer batches added by drawing one frame.
     */
    private int legsDrawn() {
      int batches = buffers.batches;
      Game.drawFrame(0);
      return buffers.batches - batches;
    }

    @Test
    void theBroadcastPosesThePlayerUntilTheAnimationEnds() {
      PlayerModel<?> model = Game.client.m_91290_().playerRenderer.m_7200_();
      Game.drawFrame(0);
      assertTrue(model.f_102813_.f_104203_ < -1 && model.f_102810_.f_104203_ < 0 && model.f_102811_.f_104205_ > 0);
      // Ten more client ticks, 13 in all, run past the 12-tick level-0 animation, so the model is
      // back at rest.
      clientTicks(10);
      Game.drawFrame(0);
      assertEquals(0, model.f_102813_.f_104203_);
      assertEquals(12, model.f_102813_.f_104201_);
    }

    @Test
    void inTheKickWindowTheViewKicksWithTheMainHandAndTheLeg() {
      int vertices = buffers.vertices;
      // Inside the kick window, one frame adds one batch of 48 vertices for the leg.
      assertEquals(1, legsDrawn());
      assertEquals(48, buffers.vertices - vertices);
      assertEquals(RenderType.m_110473_(Game.client.f_91074_.m_108560_()), buffers.asked.get(buffers.asked.size() - 1));
      // The field of view is widened, and only the main-hand item is moved.
      assertTrue(renderer.fovModifier > 1.05);
      assertNotEquals(new Matrix4f(), renderer.f_109055_.drawn.get(InteractionHand.MAIN_HAND));
      assertEquals(new Matrix4f(), renderer.f_109055_.drawn.get(InteractionHand.OFF_HAND));
      // Once the animation ends, no leg is drawn, the view factor is back to 1 and the main hand
      // is at identity.
      clientTicks(10);
      assertEquals(0, legsDrawn());
      assertEquals(1, renderer.fovModifier);
      assertEquals(new Matrix4f(), renderer.f_109055_.drawn.get(InteractionHand.MAIN_HAND));
    }

    @Test
    void theLegNeedsItsOptionAndTheFirstPersonCamera() {
      // Turning the option off, or switching to a third-person camera, each stops the leg. The
      // test sets both back before it ends.
      config.enableFirstPersonVisuals = false;
      assertEquals(0, legsDrawn());
      config.enableFirstPersonVisuals = true;
      Game.client.f_91066_.m_92157_(CameraType.THIRD_PERSON_BACK);
      assertEquals(0, legsDrawn());
      Game.client.f_91066_.m_92157_(CameraType.FIRST_PERSON);
    }
  }

  @Nested
  class Config {
    private final Path file = FabricLoader.getInstance().getConfigDir().resolve("calronex.json5");

    @AfterEach
    void restoreDefaults() throws Exception {
      // Deleting the file means later tests do not load it. The three numeric fields these tests
      // change go back to their defaults.
      Files.deleteIfExists(file);
      config.baseKickDuration = 12;
      config.baseDamage = 2.0f;
      config.baseKnockback = 1.3f;
    }

    @Test
    void theFileHoldsTheValuesTheModUses() throws Exception {
      ModConfig.HANDLER.save();
      JsonObject saved = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
      // The file holds exactly six keys, one per option.
      assertEquals(Set.of("enableKickMechanic", "baseKickDuration", "baseDamage", "baseKnockback", "enableLootGeneration", "enableFirstPersonVisuals"), saved.keySet());
      assertEquals(1.3f, saved.get("baseKnockback").getAsFloat());
      // A hand-edited JSON5 file with a comment and an unquoted key, naming only baseDamage.
      Files.writeString(file, "{ // set by hand\n  baseDamage: 5 }");
      ModConfig.HANDLER.load();
      // Fields the file leaves out keep their current values, and the loaded damage reaches
      // KickMechanics.
      assertEquals(12, config.baseKickDuration);
      assertEquals(5, KickMechanics.getDamage(player));
    }

    @Test
    void theModMenuScreenSetsResetsAndSavesTheOptions() throws Exception {
      ConfigScreenFactory<?> factory = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory();
      YACLScreen screen = (YACLScreen) factory.create(null);
      // Each call to create builds a new screen.
      assertNotSame(screen, factory.create(null));
      assertEquals("Spartan Kick Settings", screen.m_96636_().getString());
      assertEquals("General", screen.config.categories().get(0).name().getString());
      assertEquals(List.of("Base Kick Duration (Ticks)", "Base Damage", "Base Knockback", "Enable Chest Loot", "Enable Mod", "Render Leg (First Person)"),
          screen.config.categories().get(0).options().stream().map(option -> option.name().getString()).toList());
      // Requested values are fitted to each slider and held as pending values.
      screen.<Integer>option("Base Kick Duration (Ticks)").requestSet(40);
      screen.<Float>option("Base Damage").requestSet(7.3f);
      screen.<Float>option("Base Knockback").requestSet(0f);
      screen.<Boolean>option("Enable Mod").requestSet(false);
      screen.<Boolean>option("Enable Mod").requestSetDefault();
      // Nothing reaches the config or the file before save is called.
      assertEquals(12, config.baseKickDuration);
      assertFalse(Files.exists(file));
      screen.save();
      // After fitting, 40 became 30, 7.3 became 7.5, 0 became 0.1, and Enable Mod went back to its
      // default of true.
      assertEquals(List.of(30, 7.5f, 0.1f, true), List.of(config.baseKickDuration, config.baseDamage, config.baseKnockback, config.enableKickMechanic));
      assertTrue(Files.readString(file).contains("\"baseKickDuration\": 30"));
    }
  }

  @Test
  void dungeonChestsGetAScrollOfATierFromOneToThreeWhileChestLootIsOn() {
    // This is a single roll of the dungeon chest table. The tier is random, so any of 1 to 3
    // passes.
    ItemStack scroll = Game.lootTable(BuiltInLootTables.f_78742_).roll(new Random()).get(0);
    assertSame(ModItems.HEAVY_TECHNIQUE, scroll.m_41720_());
    assertTrue(Set.of(1, 2, 3).contains(scroll.m_41783_().m_128451_("Tier")));
    // Other chest tables get nothing from the mod.
    assertEquals(List.of(), Game.lootTable(new ResourceLocation("minecraft", "chests/village/village_weaponsmith")).roll(new Random()));
    config.enableLootGeneration = false;
    // With chest loot off, the same table rolls empty.
    assertEquals(List.of(), Game.lootTable(BuiltInLootTables.f_78742_).roll(new Random()));
    config.enableLootGeneration = true;
  }
}
