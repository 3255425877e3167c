// Stand-in: Fabric API.
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.world.item.*;

public class FabricItemSettings extends Item.Properties {
  public FabricItemSettings maxCount(int maxCount) { m_41487_(maxCount); return this; }

  public FabricItemSettings rarity(Rarity rarity) { m_41497_(rarity); return this; }
}
