package com.calronex.client;

import static org.junit.jupiter.api.Assertions.*;

import com.calronex.config.*;

import net.minecraft.client.*;
import net.minecraft.client.main.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.*;

import org.joml.*;
import org.junit.jupiter.api.*;
import org.lwjgl.glfw.*;

class AnimationTest {

  @BeforeEach
  void kick() {
    Game.start();
    Game.join();
    KickInputHandler.clientCooldownTimer = 0;
    Game.pressKey(GLFW.GLFW_KEY_F);
    ticks(3);
  }

  private static void ticks(int ticks) {
    for (int tick = 0; tick < ticks; tick++) Game.clientTick();
  }

  private int legsDrawn() {
    int batches = Game.client.m_91269_().m_110104_().batches;
    Game.drawFrame(0);
    return Game.client.m_91269_().m_110104_().batches - batches;
  }

  @Test
  void theBroadcastPosesThePlayerUntilTheAnimationEnds() {
    PlayerModel<?> model = Game.client.m_91290_().playerRenderer.m_7200_();
    Game.drawFrame(0);
    assertTrue(model.f_102813_.f_104203_ < -1 && model.f_102810_.f_104203_ < 0 && model.f_102811_.f_104205_ > 0);
    ticks(10);
    Game.drawFrame(0);
    assertEquals(0, model.f_102813_.f_104203_);
    assertEquals(12, model.f_102813_.f_104201_);
  }

  @Test
  void inTheKickWindowTheViewKicksWithTheMainHandAndTheLeg() {
    GameRenderer renderer = Game.client.f_91063_;
    MultiBufferSource.BufferSource buffers = Game.client.m_91269_().m_110104_();
    int vertices = buffers.vertices;
    assertEquals(1, legsDrawn());
    assertEquals(48, buffers.vertices - vertices);
    assertEquals(RenderType.m_110473_(Game.client.f_91074_.m_108560_()), buffers.asked.get(buffers.asked.size() - 1));
    assertTrue(renderer.fovModifier > 1.05);
    assertNotEquals(new Matrix4f(), renderer.f_109055_.drawn.get(InteractionHand.MAIN_HAND));
    assertEquals(new Matrix4f(), renderer.f_109055_.drawn.get(InteractionHand.OFF_HAND));

    ticks(10);
    assertEquals(0, legsDrawn());
    assertEquals(1, renderer.fovModifier);
    assertEquals(new Matrix4f(), renderer.f_109055_.drawn.get(InteractionHand.MAIN_HAND));
  }

  @Test
  void theLegNeedsItsOptionAndTheFirstPersonCamera() {
    ModConfig.getInstance().enableFirstPersonVisuals = false;
    try {
      assertEquals(0, legsDrawn());
    } finally {
      ModConfig.getInstance().enableFirstPersonVisuals = true;
    }
    Game.client.f_91066_.m_92157_(CameraType.THIRD_PERSON_BACK);
    try {
      assertEquals(0, legsDrawn());
    } finally {
      Game.client.f_91066_.m_92157_(CameraType.FIRST_PERSON);
    }
  }
}
