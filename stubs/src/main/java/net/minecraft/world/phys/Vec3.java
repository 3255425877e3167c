// Stand-in: Minecraft.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
  public Vec3 m_82520_(double x, double y, double z) { return new Vec3(this.x + x, this.y + y, this.z + z); }
  public Vec3 m_82549_(Vec3 other) { return m_82520_(other.x, other.y, other.z); }
  public Vec3 m_82546_(Vec3 other) { return m_82520_(-other.x, -other.y, -other.z); }
  public Vec3 m_82490_(double factor) { return new Vec3(x * factor, y * factor, z * factor); }
  public double m_82526_(Vec3 other) { return x * other.x + y * other.y + z * other.z; }

  public Vec3 m_82541_() {
    double length = Math.sqrt(m_82526_(this));
    return length < 1.0E-4 ? new Vec3(0, 0, 0) : m_82490_(1 / length);
  }
}
