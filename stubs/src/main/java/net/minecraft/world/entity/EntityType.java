// Stand-in: Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;

public record EntityType<T extends Entity>(float width, float height) {
  public static final EntityType<Player> f_20532_ = new EntityType<>(0.6F, 1.8F);
  public static final EntityType<Creeper> f_20558_ = new EntityType<>(0.6F, 1.7F);
}
