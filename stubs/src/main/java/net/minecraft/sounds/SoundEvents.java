// Stand-in: Minecraft.
package net.minecraft.sounds;

public class SoundEvents {
  public static final SoundEvent f_12275_ = new SoundEvent();
  public static final SoundEvent f_12317_ = new SoundEvent();
  public static final SoundEvent f_12599_ = new SoundEvent();
  public static final SoundEvent f_12601_ = new SoundEvent();
}
