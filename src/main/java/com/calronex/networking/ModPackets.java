/*
 * Holds the channel identifiers under the "calronex" namespace. Client and server must register
 * their handlers under these same identifiers.
 */
package com.calronex.networking;

import net.minecraft.resources.ResourceLocation;

public class ModPackets {
  public static final ResourceLocation KICK_PACKET_ID = new ResourceLocation("calronex", "kick");
  public static final ResourceLocation BROADCAST_KICK_ID = new ResourceLocation("calronex", "broadcast_kick");
  public static final ResourceLocation SYNC_LEVEL_ID = new ResourceLocation("calronex", "sync_level");
}
