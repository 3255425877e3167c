package com.calronex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.calronex.item.KickTechniqueItem;
import com.calronex.networking.ModPackets;
import com.calronex.util.KickLevelAccessor;

import java.util.Set;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.main.Game;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class StartTest {
    @Test
    void theGameStartsTheModThroughItsEntrypoints() {
        Game.start();
        assertInstanceOf(KickLevelAccessor.class, Game.join());
        assertInstanceOf(KickLevelAccessor.class, Game.client.f_91074_);
        assertInstanceOf(KickTechniqueItem.class, BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("calronex", "heavy_technique")));
        KeyMapping kick = KeyMapping.f_90809_.get("key.calronex.kick");
        assertEquals(GLFW.GLFW_KEY_F, kick.key);
        assertEquals("category.calronex.combat", kick.category);
        assertEquals(Set.of(ModPackets.KICK_PACKET_ID), ServerPlayNetworking.getGlobalReceivers());
        assertEquals(Set.of(ModPackets.BROADCAST_KICK_ID, ModPackets.SYNC_LEVEL_ID), ClientPlayNetworking.getGlobalReceivers());
    }
}
