// Stand-in: Minecraft.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.*;

public class HumanoidModel<T extends LivingEntity> {
  public ModelPart f_102808_ = new ModelPart(), f_102810_ = new ModelPart(), f_102811_ = new ModelPart();
  public ModelPart f_102812_ = new ModelPart(), f_102813_ = new ModelPart(), f_102814_ = new ModelPart();

  /**
   * Poses only head turn and walk swing; ageInTicks is unused, with no crouch, riding or
   * attack-swing poses as in Minecraft.
   */
  public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    float swing = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
    f_102808_.f_104204_ = netHeadYaw * ((float) Math.PI / 180);
    f_102808_.f_104203_ = headPitch * ((float) Math.PI / 180);
    f_102810_.f_104203_ = 0;
    f_102811_.f_104203_ = -swing;
    f_102812_.f_104203_ = swing;
    f_102811_.f_104205_ = f_102812_.f_104205_ = 0;
    f_102813_.f_104203_ = swing * 1.4F;
    f_102814_.f_104203_ = -swing * 1.4F;
    f_102813_.f_104204_ = f_102813_.f_104205_ = 0;
    f_102813_.f_104201_ = f_102814_.f_104201_ = 12;
    f_102813_.f_104202_ = f_102814_.f_104202_ = 0;
  }
}
