// Stand-in: Minecraft. The example: the game starts with the mod, a player joins and plays.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.*;
import dev.isxander.yacl3.gui.*;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.loader.api.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.storage.loot.*;

public class Main {
  /**
   * Unlike Minecraft's launcher, ignores its arguments and plays one scripted session: a kick at a
   * creeper, a kick at a fence gate 48 ticks later, a dungeon scroll read, a respawn, and Base
   * Damage set, saved and reset.
   */
  public static void main(String[] args) throws Exception {
    Game.start();
    ServerPlayer player = Game.join();
    Level level = player.m_9236_();
    Item scrolls = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("calronex", "heavy_technique"));
    KeyMapping key = KeyMapping.f_90809_.get("key.calronex.kick");
    System.out.println("calronex:heavy_technique in stacks of " + scrolls.m_41459_() + ", " + scrolls.m_41460_(null) + "; " + key.name + " on key " + key.key);

    Creeper creeper = new Creeper(EntityType.f_20558_, level);
    creeper.m_6034_(0, 0, 2);
    level.m_7967_(creeper);
    Game.pressKey(key.key);
    ticks(2);
    Game.drawFrame(0);
    System.out.println("Kicking: right leg pitch " + Game.client.m_91290_().playerRenderer.m_7200_().f_102813_.f_104203_
        + ", field of view x" + Game.client.f_91063_.fovModifier + ", first-person legs drawn " + Game.client.m_91269_().m_110104_().batches);
    ticks(2);
    System.out.println("The creeper in front: health 20.0 -> " + creeper.m_21223_() + ", thrown " + creeper.m_20184_());

    level.entities.remove(creeper);
    BlockPos gate = new BlockPos(0, 1, 2);
    level.m_7731_(gate, new FenceGateBlock().m_49966_(), 3);
    ticks(48);
    Game.pressKey(key.key);
    ticks(5);
    System.out.println("A fence gate in front, kicked once the cooldown is over: open " + level.m_8055_(gate).m_61143_(BlockStateProperties.f_61446_));

    ItemStack scroll = Game.lootTable(BuiltInLootTables.f_78742_).roll(new Random()).get(0);
    player.m_21008_(InteractionHand.MAIN_HAND, scroll);
    scrolls.m_7203_(level, player, InteractionHand.MAIN_HAND);
    CompoundTag saved = new CompoundTag();
    Game.respawn().m_7380_(saved);
    System.out.println("A scroll from a dungeon chest: " + player.actionBar.getString() + " Level saved after respawn: " + saved.m_128451_("CalroNexLevel"));

    YACLScreen screen = (YACLScreen) FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null);
    screen.<Float>option("Base Damage").requestSet(5f);
    screen.save();
    Path file = FabricLoader.getInstance().getConfigDir().resolve("calronex.json5");
    System.out.println(screen.m_96636_().getString() + ", Base Damage set to 5 and saved to " + file + ":\n" + Files.readString(file));
    screen.<Float>option("Base Damage").requestSetDefault();
    screen.save();
  }

  /**
   * Client and server tick in turn on one thread, whereas Minecraft runs the integrated server on
   * its own thread.
   */
  private static void ticks(int ticks) {
    for (int tick = 0; tick < ticks; tick++) {
      Game.clientTick();
      Game.serverTick();
    }
  }
}
