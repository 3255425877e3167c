/*
 * Gives Mod Menu a factory for a YetAnotherConfigLib screen whose single General category edits
 * six ModConfig fields: kick duration, damage, knockback and three switches. Each option is bound
 * through a default, a getter and a setter, and both the getter and the setter go through
 * ModConfig.getInstance(). The screen therefore reads and writes the object the handler holds at
 * that moment rather than a copy of its own. Saving the screen hands off to
 * ModConfig.HANDLER.save, which writes through the serializer set up there.
 */
package com.calronex.compat;

import com.calronex.config.ModConfig;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.BooleanControllerBuilder;
import dev.isxander.yacl3.api.controller.FloatSliderControllerBuilder;
import dev.isxander.yacl3.api.controller.IntegerSliderControllerBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.network.chat.Component;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {
    /**
     * The factory returns a lambda, so a new builder, option set and screen are built each time it
     * is called with a parent screen; parent is used only by generateScreen.
     */
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Each binding default repeats a ModConfig field initializer (12, 2.0, 1.3, true, true,
        // true), so changing a default means changing both places. The slider limits exist only
        // here: duration runs 5 to 30 in steps of 1, damage 0 to 20 in steps of 0.5 (41 positions,
        // with 2.0 at the fifth), and knockback 0.1 to 5.0 in steps of 0.1. ModConfig clamps
        // nothing, so a value set another way is not held to these limits.
        return parent -> YetAnotherConfigLib.createBuilder()
                .title(Component.m_237113_("Spartan Kick Settings"))
                .category(ConfigCategory.createBuilder()
                        .name(Component.m_237113_("General"))

                        .option(Option.<Integer>createBuilder()
                                .name(Component.m_237113_("Base Kick Duration (Ticks)"))
                                .description(OptionDescription.of(Component.m_237113_("Controls the weight/speed of the kick.\nLower = Faster. Higher = Slower/Heavier.\nDefault: 12")))
                                .binding(12, () -> ModConfig.getInstance().baseKickDuration, val -> ModConfig.getInstance().baseKickDuration = val)
                                .controller(opt -> IntegerSliderControllerBuilder.create(opt).range(5, 30).step(1))
                                .build())

                        // Base Damage Slider
                        .option(Option.<Float>createBuilder()
                                .name(Component.m_237113_("Base Damage"))
                                .description(OptionDescription.of(Component.m_237113_("Amount of damage dealt (2.0 = 1 Heart).\nDefault: 2.0")))
                                .binding(2.0f, () -> ModConfig.getInstance().baseDamage, val -> ModConfig.getInstance().baseDamage = val)
                                .controller(opt -> FloatSliderControllerBuilder.create(opt).range(0.0f, 20.0f).step(0.5f))
                                .build())

                        // Base Knockback Slider
                        .option(Option.<Float>createBuilder()
                                .name(Component.m_237113_("Base Knockback"))
                                .description(OptionDescription.of(Component.m_237113_("How far enemies fly.\nVanilla Sprint-Hit is ~0.5.\nDefault: 1.3")))
                                .binding(1.3f, () -> ModConfig.getInstance().baseKnockback, val -> ModConfig.getInstance().baseKnockback = val)
                                .controller(opt -> FloatSliderControllerBuilder.create(opt).range(0.1f, 5.0f).step(0.1f))
                                .build())

                        .option(Option.<Boolean>createBuilder()
                                .name(Component.m_237113_("Enable Chest Loot"))
                                .description(OptionDescription.of(Component.m_237113_("If ON, Technique Scrolls will spawn in dungeon chests.\nRequires world reload to take full effect on already generated chunks.")))
                                .binding(true, () -> ModConfig.getInstance().enableLootGeneration, val -> ModConfig.getInstance().enableLootGeneration = val)
                                .controller(BooleanControllerBuilder::create)
                                .build())

                        .option(Option.<Boolean>createBuilder()
                                .name(Component.m_237113_("Enable Mod"))
                                .description(OptionDescription.of(Component.m_237113_("Master switch. Turn OFF to disable the kick mechanic entirely.")))
                                .binding(true, () -> ModConfig.getInstance().enableKickMechanic, val -> ModConfig.getInstance().enableKickMechanic = val)
                                .controller(BooleanControllerBuilder::create)
                                .build())

                        .option(Option.<Boolean>createBuilder()
                                .name(Component.m_237113_("Render Leg (First Person)"))
                                .description(OptionDescription.of(Component.m_237113_("Toggle OFF if you use a 'First Person Body' mod to avoid seeing two legs.")))
                                .binding(true, () -> ModConfig.getInstance().enableFirstPersonVisuals, val -> ModConfig.getInstance().enableFirstPersonVisuals = val)
                                .controller(BooleanControllerBuilder::create)
                                .build())
                        .build())
                .save(ModConfig.HANDLER::save)
                .build()
                .generateScreen(parent);
    }
}
