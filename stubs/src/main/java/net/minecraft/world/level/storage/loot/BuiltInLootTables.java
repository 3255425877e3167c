// Stand-in: Minecraft.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.*;

public class BuiltInLootTables {
  public static final ResourceLocation f_78742_ = new ResourceLocation("minecraft", "chests/simple_dungeon");
}
