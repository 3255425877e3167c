// Stand-in: Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public final class PlayerLookup {
  /**
   * Every other ServerPlayer in the entity's level is listed here, at any distance, unlike Fabric,
   * which lists only players tracking the entity.
   */
  public static Collection<ServerPlayer> tracking(Entity entity) {
    return entity.m_9236_().m_6907_().stream().filter(player -> player != entity && player instanceof ServerPlayer).map(ServerPlayer.class::cast).toList();
  }
}
