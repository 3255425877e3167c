// Stand-in: Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
  private static int nextId;
  private int id = ++nextId;
  private UUID uuid = UUID.randomUUID();
  private final EntityType<?> type;
  private final Level level;
  private double x, y, z;
  private float yRot;
  private Vec3 deltaMovement = new Vec3(0, 0, 0);
  public boolean f_19864_;
  public int f_19797_;

  protected Entity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
  }

  public int m_19879_() { return id; }
  public void m_20234_(int id) { this.id = id; }
  public UUID m_20148_() { return uuid; }
  public void m_20084_(UUID uuid) { this.uuid = uuid; }
  public Level m_9236_() { return level; }
  public double m_20185_() { return x; }
  public double m_20186_() { return y; }
  public double m_20189_() { return z; }
  public Vec3 m_20184_() { return deltaMovement; }
  public void m_20256_(Vec3 motion) { deltaMovement = motion; }
  /**
   * Alive here means listed in the level; Minecraft checks only its removal flag.
   */
  public boolean m_6084_() { return level.entities.contains(this); }
  public DamageSources m_269291_() { return level.m_269111_(); }
  public void m_8119_() { f_19797_++; }
  public void m_7380_(CompoundTag tag) {}
  public void m_7378_(CompoundTag tag) {}

  public void m_6034_(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public void m_146922_(float yRot) { this.yRot = yRot; }

  /**
   * Ignores pitch and the partial tick, so the vector always stays level.
   */
  public Vec3 m_20252_(float partialTick) {
    double yaw = Math.toRadians(-yRot);
    return new Vec3(Math.sin(yaw), 0, Math.cos(yaw));
  }

  public AABB m_20191_() {
    double half = type.width() / 2;
    return new AABB(x - half, y, z - half, x + half, y + type.height(), z + half);
  }

  public float m_20192_() { return type.height() * 0.85F; }
  public Vec3 m_146892_() { return new Vec3(x, y + m_20192_(), z); }

  public float m_20270_(Entity other) {
    return (float) Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2));
  }

  /**
   * Does not set the impulse flag that Minecraft sets.
   */
  public void m_5997_(double x, double y, double z) { deltaMovement = deltaMovement.m_82520_(x, y, z); }
}
