// Stand-in: Minecraft.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Creeper extends LivingEntity {
  private boolean ignited;

  public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }

  public void m_32312_() { ignited = true; }
  public boolean m_32311_() { return ignited; }
}
