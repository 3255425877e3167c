package com.calronex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.calronex.item.*;
import com.calronex.networking.*;
import com.calronex.util.*;

import java.util.*;

import net.fabricmc.fabric.api.client.networking.v1.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.*;
import net.minecraft.client.main.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

import org.junit.jupiter.api.*;
import org.lwjgl.glfw.*;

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
