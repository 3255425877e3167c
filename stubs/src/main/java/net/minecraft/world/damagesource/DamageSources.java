// Stand-in: Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.*;

public class DamageSources {
  public DamageSource m_269075_(Player player) { return new DamageSource("player", player); }
}
