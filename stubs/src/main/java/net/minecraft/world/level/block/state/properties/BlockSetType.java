// Stand-in: Minecraft.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name, boolean f_278463_) {}
