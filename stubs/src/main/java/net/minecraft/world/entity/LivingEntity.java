// Stand-in: Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class LivingEntity extends Entity {
  private float health = 20.0F;

  protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

  public float m_21223_() { return health; }
  public boolean m_6084_() { return super.m_6084_() && health > 0; }

  /**
   * Subtracts the raw amount, with no armor, invulnerability time or death handling.
   */
  public boolean m_6469_(DamageSource source, float amount) {
    if (!m_6084_()) return false;
    health = Math.max(0, health - amount);
    return true;
  }

  public void m_147240_(double strength, double x, double z) {
    Vec3 motion = m_20184_(), push = new Vec3(x, 0, z).m_82541_().m_82490_(strength);
    m_20256_(new Vec3(motion.x() / 2 - push.x(), Math.min(0.4, motion.y() / 2 + strength), motion.z() / 2 - push.z()));
  }
}
