/*
 * Sets the mod up at startup. It loads the saved config, registers the items and the kick packet
 * handling, and routes kick requests from clients to KickPacketHandler.receive. It also adds a
 * pool of HEAVY_TECHNIQUE scrolls to one built-in loot table. The loot listener reads the config
 * each time it fires, not once at startup.
 */
package com.calronex;

import com.calronex.config.ModConfig;
import com.calronex.item.ModItems;
import com.calronex.networking.KickPacketHandler;
import com.calronex.networking.ModPackets;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetNbtFunction;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class SpartanKick implements ModInitializer {
    @Override
    public void onInitialize() {
        // The config is loaded before any registration. The loot check below still reads
        // getInstance() at the moment the event fires.
        ModConfig.HANDLER.load();
        ModItems.register();
        KickPacketHandler.register();
        // KICK_PACKET_ID is the only channel registered on the server side, and the entrypoint
        // test checks that exact set.
        ServerPlayNetworking.registerGlobalReceiver(ModPackets.KICK_PACKET_ID, KickPacketHandler::receive);

        // With "Enable Chest Loot" on, a dungeon chest may hold a scroll of tier 1, 2 or 3.
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            // Every other table is returned unchanged, and so is this one while
            // enableLootGeneration is false.
            if (!BuiltInLootTables.f_78742_.equals(id) || !ModConfig.getInstance().enableLootGeneration) return;
            LootPool.Builder pool = LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1));
            // This adds one entry per tier, each with its own fresh tag holding Tier 1, 2 or 3.
            // The loot test rolls the table once and accepts any of the three.
            for (int tier = 1; tier <= 3; tier++) {
                CompoundTag tag = new CompoundTag();
                tag.m_128405_("Tier", tier);
                pool.m_79076_(LootItem.m_79579_(ModItems.HEAVY_TECHNIQUE).m_79078_(SetNbtFunction.m_81187_(tag)));
            }
            tableBuilder.m_79161_(pool);
        });
    }
}
