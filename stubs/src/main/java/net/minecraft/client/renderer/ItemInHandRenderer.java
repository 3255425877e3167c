// Stand-in: Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.player.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import org.joml.*;

public class ItemInHandRenderer {
  public final Map<InteractionHand, Matrix4f> drawn = new EnumMap<>(InteractionHand.class);

  public void m_109371_(AbstractClientPlayer player, float partialTick, float pitch, InteractionHand hand, float swingProgress, ItemStack stack, float equipProgress, PoseStack poseStack, MultiBufferSource buffers, int light) {
    // Only the pose matrix for each hand is recorded, and no item or arm is drawn, unlike the
    // game.
    poseStack.m_85836_();
    drawn.put(hand, new Matrix4f(poseStack.pose()));
    poseStack.m_85849_();
  }
}
