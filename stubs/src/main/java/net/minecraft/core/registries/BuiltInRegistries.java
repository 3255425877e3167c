// Stand-in: Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class BuiltInRegistries {
  public static final Registry<Item> f_257033_ = new Registry<>();
}
