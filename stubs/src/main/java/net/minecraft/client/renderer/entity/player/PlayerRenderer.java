// Stand-in: Minecraft.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;

public class PlayerRenderer {
  private final PlayerModel<AbstractClientPlayer> model = new PlayerModel<>();

  public PlayerModel<AbstractClientPlayer> m_7200_() { return model; }

  public void m_7392_(AbstractClientPlayer player, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
    m_117818_(player);
    model.m_6973_(player, 0, 0, player.f_19797_ + partialTick, 0, 0);
  }

  /** Where the game shows or hides the model's layers from the player's settings; the host has none. */
  public void m_117818_(AbstractClientPlayer player) {}
}
