// Stand-in: Minecraft. The example: the game starts with the mods on its class path, a player joins and kicks.
package net.minecraft.client.main;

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

public class Main {
  public static void main(String[] args) {
    Game.start();
    ServerPlayer player = Game.join();
    Level level = player.m_9236_();
    Item scrolls = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("calronex", "heavy_technique"));
    System.out.println("Item calronex:heavy_technique, stacks of " + scrolls.m_41459_() + ", " + scrolls.m_41460_(null));
    KeyMapping kick = KeyMapping.f_90809_.get("key.calronex.kick");
    System.out.println("Key mapping " + kick.name + " in " + kick.category + ", key code " + kick.key);

    player.m_6034_(0.5, 0, 0.5);
    Creeper creeper = new Creeper(EntityType.f_20558_, level);
    creeper.m_6034_(0.5, 0, 2.5);
    level.m_7967_(creeper);
    System.out.println("A creeper 2 blocks in front, health " + creeper.m_21223_());
    kick(kick.key, 4);
    System.out.println("After the kick: health " + creeper.m_21223_() + ", motion " + creeper.m_20184_().z() + " away and " + creeper.m_20184_().y() + " up");

    player.m_146922_(180);
    BlockPos door = new BlockPos(0, 1, -2);
    level.m_7731_(door, new FenceGateBlock().m_49966_(), 3);
    kick(kick.key, 48);
    System.out.println("A fence gate behind, after turning round and kicking once the cooldown is over: open " + level.m_8055_(door).m_61143_(BlockStateProperties.f_61446_));

    ItemStack scroll = new ItemStack(scrolls);
    scroll.m_41784_().m_128405_("Tier", 2);
    player.m_21008_(InteractionHand.MAIN_HAND, scroll);
    scrolls.m_7203_(level, player, InteractionHand.MAIN_HAND);
    CompoundTag saved = new CompoundTag();
    Game.respawn().m_7380_(saved);
    System.out.println("A tier 2 scroll used: " + player.actionBar.getString() + " Scrolls left " + scroll.m_41613_() + "; saved level after respawn " + saved.m_128451_("CalroNexLevel"));
  }

  /** Presses the key after the given number of ticks, then lets four more pass. */
  private static void kick(int key, int ticksBefore) {
    for (int tick = 0; tick < ticksBefore; tick++) {
      Game.clientTick();
      Game.serverTick();
    }
    Game.pressKey(key);
    for (int tick = 0; tick < 4; tick++) {
      Game.clientTick();
      Game.serverTick();
    }
  }
}
