// Stand-in: Minecraft. Takes one vertex a call and keeps nothing of it.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
  void m_5752_();
}
