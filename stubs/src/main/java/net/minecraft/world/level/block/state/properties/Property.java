// Stand-in: Minecraft.
package net.minecraft.world.level.block.state.properties;

public record Property<T extends Comparable<T>>(String name) {}
