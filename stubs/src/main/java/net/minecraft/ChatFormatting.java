// Stand-in: Minecraft.
package net.minecraft;

/**
 * Only six of the game's formatting codes exist here.
 */
public enum ChatFormatting { GOLD, BOLD, AQUA, GRAY, ITALIC, DARK_GRAY }
