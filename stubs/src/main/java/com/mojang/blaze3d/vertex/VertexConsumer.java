// Stand-in: Minecraft.
package com.mojang.blaze3d.vertex;

/**
 * Minecraft's interface declares many more methods.
 */
public interface VertexConsumer { void m_5752_(); }
