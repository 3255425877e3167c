// Stand-in: Minecraft.
package net.minecraft.client.multiplayer;

public class ClientPacketListener {}
