package com.calronex.item;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ModItems {

    /**
     * Stacks of one, so each scroll is handled on its own; registered as
     * calronex:heavy_technique.
     */
    public static final Item HEAVY_TECHNIQUE = new KickTechniqueItem(new FabricItemSettings().maxCount(1).rarity(Rarity.UNCOMMON));

    public static void register() {
        Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("calronex", "heavy_technique"), HEAVY_TECHNIQUE);
    }
}
