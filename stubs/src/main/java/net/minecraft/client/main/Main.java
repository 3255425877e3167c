// Stand-in: Minecraft. The example: the game starts with the mods on its class path and a player joins.
package net.minecraft.client.main;

import net.minecraft.client.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;

public class Main {
  public static void main(String[] args) {
    Game.start();
    ServerPlayer player = Game.join();
    System.out.println("Item calronex:heavy_technique: " + BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("calronex", "heavy_technique")));
    KeyMapping kick = KeyMapping.f_90809_.get("key.calronex.kick");
    System.out.println("Key mapping " + kick.name + " in " + kick.category + ", key code " + kick.key);
    System.out.println("Player " + player.m_19879_() + " joined");
  }
}
