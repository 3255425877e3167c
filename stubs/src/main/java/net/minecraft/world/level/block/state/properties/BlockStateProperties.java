// Stand-in: Minecraft.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
  public static final Property<Boolean> f_61446_ = new Property<>("open");
}
