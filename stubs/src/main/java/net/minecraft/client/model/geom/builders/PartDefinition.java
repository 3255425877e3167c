// Stand-in: Minecraft.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

public class PartDefinition {
  private final int cubes;
  private final Map<String, PartDefinition> children = new LinkedHashMap<>();

  PartDefinition(int cubes) { this.cubes = cubes; }

  /**
   * The pose is ignored here, while the game keeps it as the part's starting position and
   * rotation.
   */
  public PartDefinition m_171599_(String name, CubeListBuilder builder, PartPose pose) {
    PartDefinition child = new PartDefinition(builder.cubes);
    children.put(name, child);
    return child;
  }

  ModelPart bake() {
    Map<String, ModelPart> baked = new LinkedHashMap<>();
    children.forEach((name, child) -> baked.put(name, child.bake()));
    return new ModelPart(cubes, baked);
  }
}
