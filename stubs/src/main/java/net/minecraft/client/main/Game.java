// Stand-in: Minecraft. The game's own actions: a server and its client in one JVM, on one thread.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.loot.v2.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.fabricmc.loader.api.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.network.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;

public final class Game {
  public static MinecraftServer server;
  public static Minecraft client;
  public static ServerPlayer player;

  /** Starts the game once: the server, the client, the mods' main then client entrypoints. */
  public static void start() {
    if (server != null) return;
    server = new MinecraftServer();
    client = new Minecraft();
    client.m_91374_();
    FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
    FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
  }

  public static ServerPlayer join() { return join(new CompoundTag()); }

  /** The client joins a new world a day old with its player, loaded from the saved data. */
  public static ServerPlayer join(CompoundTag saved) {
    server.m_130006_();
    Level level = server.m_129783_();
    level.gameTime = 24000;
    player = new ServerPlayer(server, level);
    player.m_7378_(saved);
    level.m_7967_(player);
    client.f_91073_ = new Level(true);
    client.f_91074_ = new AbstractClientPlayer(client.f_91073_);
    client.f_91074_.m_20234_(player.m_19879_());
    client.f_91074_.m_20084_(player.m_20148_());
    client.f_91073_.m_7967_(client.f_91074_);
    client.connection = new ServerGamePacketListenerImpl(player, client);
    // The join event gets a null packet sender here, unlike Fabric, which passes one.
    ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(client.connection, null, server);
    return player;
  }

  public static void serverTick() {
    server.m_129783_().gameTime++;
    List.copyOf(server.m_129783_().entities).forEach(Entity::m_8119_);
    ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
  }

  public static void clientTick() {
    List.copyOf(client.f_91073_.entities).forEach(Entity::m_8119_);
    ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
  }

  public static void pressKey(int key) { KeyMapping.m_90835_(key); }

  public static void drawFrame(float partialTick) {
    for (Entity entity : client.f_91073_.entities) {
      if (entity instanceof AbstractClientPlayer other) {
        client.m_91290_().playerRenderer.m_7392_(other, 0, partialTick, new PoseStack(), client.m_91269_().m_110104_(), client.m_91290_().m_114394_(other, partialTick));
      }
    }
    client.f_91063_.m_109093_(partialTick);
  }

  /** A new player takes the old one's id, UUID and connection. */
  public static ServerPlayer respawn() {
    ServerPlayer old = player;
    Level level = old.m_9236_();
    level.entities.remove(old);
    player = new ServerPlayer(server, level);
    player.m_20234_(old.m_19879_());
    player.m_20084_(old.m_20148_());
    client.connection.f_9743_ = player;
    player.f_8906_ = client.connection;
    ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(old, player, false);
    level.m_7967_(player);
    return player;
  }

  public static LootTable lootTable(ResourceLocation id) {
    LootTable.Builder builder = LootTable.m_79147_();
    // Listeners get null for the resource manager and the loot data manager here, unlike Fabric,
    // which passes the real ones.
    LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, id, builder, LootTableSource.VANILLA);
    return builder.m_79167_();
  }

  public static void leave() {
    ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.f_8906_, server);
    player.m_9230_();
    player.m_9236_().entities.remove(player);
    client.connection = null;
  }
}
