/*
 * Holds the mod's tunable values as public fields, with one static YetAnotherConfigLib handler
 * that serializes the @SerialEntry fields as JSON5 to calronex.json5 in the Fabric config
 * directory. getInstance returns whatever instance that handler currently holds.
 */
package com.calronex.config;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.SerialEntry;
import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;

import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.resources.ResourceLocation;

public class ModConfig {

    /**
     * KickInputHandler checks this at the start of every client tick; while it is false, no kick
     * packets are sent and the cooldown stops counting down.
     */
    @SerialEntry
    public boolean enableKickMechanic = true;

    @SerialEntry
    public int baseKickDuration = 12;

    // The values users can change
    @SerialEntry
    public float baseDamage = 2.0f;

    @SerialEntry
    public float baseKnockback = 1.3f;

    @SerialEntry
    public boolean enableLootGeneration = true;

    @SerialEntry
    public boolean enableFirstPersonVisuals = true;

    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("calronex.json5");

    public static final ConfigClassHandler<ModConfig> HANDLER = ConfigClassHandler.createBuilder(ModConfig.class)
            .id(new ResourceLocation("calronex", "main_config"))
            .serializer(config -> GsonConfigSerializerBuilder.create(config)
                    .setPath(CONFIG_PATH)
                    .setJson5(true)
                    .build())
            .build();

    public static ModConfig getInstance() {
        return HANDLER.instance();
    }
}
