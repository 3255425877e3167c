// Stand-in: Minecraft.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public class ModelPart {
  public float f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
  private final int cubes;
  private final Map<String, ModelPart> children;

  public ModelPart(int cubes, Map<String, ModelPart> children) {
    this.cubes = cubes;
    this.children = children;
  }

  public ModelPart() { this(0, Map.of()); }

  public ModelPart m_171324_(String name) { return children.get(name); }

  /**
   * Here each cube only emits 24 empty vertex calls, and the pose stack, light and overlay go
   * unused, while the game transforms and fills every vertex.
   */
  public void m_104301_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay) {
    for (int vertex = 0; vertex < cubes * 24; vertex++) consumer.m_5752_();
    children.values().forEach(child -> child.m_104301_(poseStack, consumer, light, overlay));
  }
}
