// Stand-in: Minecraft. The example: the game starts with the mods on its class path, a player joins and kicks.
package net.minecraft.client.main;

import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class Main {
  public static void main(String[] args) {
    Game.start();
    ServerPlayer player = Game.join();
    Level level = player.m_9236_();
    System.out.println("Item calronex:heavy_technique: " + BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("calronex", "heavy_technique")));
    KeyMapping kick = KeyMapping.f_90809_.get("key.calronex.kick");
    System.out.println("Key mapping " + kick.name + " in " + kick.category + ", key code " + kick.key);

    player.m_6034_(0.5, 0, 0.5);
    Creeper creeper = new Creeper(EntityType.f_20558_, level);
    creeper.m_6034_(0.5, 0, 2.5);
    level.m_7967_(creeper);
    System.out.println("A creeper 2 blocks in front, health " + creeper.m_21223_());
    kick(kick.key, 4);
    System.out.println("After the kick: health " + creeper.m_21223_() + ", motion " + creeper.m_20184_().f_82481_ + " away and " + creeper.m_20184_().f_82480_ + " up");

    player.m_146922_(180);
    BlockPos door = new BlockPos(0, 1, -2);
    level.m_7731_(door, new FenceGateBlock().m_49966_(), 3);
    kick(kick.key, 48);
    System.out.println("A fence gate behind, after turning round and kicking once the cooldown is over: open " + level.m_8055_(door).m_61143_(BlockStateProperties.f_61446_));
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
