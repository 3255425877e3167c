// Stand-in: Minecraft.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public interface MultiBufferSource {
  VertexConsumer m_6299_(RenderType type);

  class BufferSource implements MultiBufferSource {
    public final List<RenderType> asked = new ArrayList<>();
    public int vertices, batches;

    public VertexConsumer m_6299_(RenderType type) {
      asked.add(type);
      // The consumer only counts vertices and keeps no vertex data, unlike the game's buffers.
      return () -> vertices++;
    }

    public void m_109911_() { batches++; }
  }
}
