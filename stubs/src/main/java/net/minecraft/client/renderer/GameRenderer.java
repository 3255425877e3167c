// Stand-in: Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraft.world.*;

public class GameRenderer {
  private final Minecraft minecraft;
  private final Camera mainCamera = new Camera();
  public final ItemInHandRenderer f_109055_ = new ItemInHandRenderer();
  public float fovModifier = 1.0F;

  public GameRenderer(Minecraft minecraft) { this.minecraft = minecraft; }

  public Minecraft m_172797_() { return minecraft; }
  public Camera m_109153_() { return mainCamera; }

  public void m_109093_(float partialTick) {
    minecraft.partialTick = partialTick;
    mainCamera.detached = !minecraft.f_91066_.m_92176_().m_90612_();
    fovModifier = minecraft.f_91074_.m_108565_();
    m_109120_(new PoseStack(), mainCamera, partialTick);
  }

  public void m_109120_(PoseStack poseStack, Camera camera, float partialTick) {
    for (InteractionHand hand : camera.m_90594_() ? new InteractionHand[0] : InteractionHand.values()) {
      // Pitch, swing and equip progress are fixed at 0 here, while the game takes them from the
      // player.
      f_109055_.m_109371_(minecraft.f_91074_, partialTick, 0, hand, 0, minecraft.f_91074_.m_21120_(hand), 0, poseStack, minecraft.m_91269_().m_110104_(), minecraft.m_91290_().m_114394_(minecraft.f_91074_, partialTick));
    }
  }
}
