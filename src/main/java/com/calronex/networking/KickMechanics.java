/*
 * Derives kick timing and strength from the player's kick level, read through the
 * KickLevelAccessor cast, and from base values in ModConfig. Every getter recomputes from the
 * current level, so a level change applies to the next kick.
 */
package com.calronex.networking;

import com.calronex.config.ModConfig;
import com.calronex.util.KickLevelAccessor;

import net.minecraft.world.entity.player.Player;

public class KickMechanics {
  
  private static final float BASE_LIFT = 0.25f;
  
  private static int getLevel(Player player) {
    return ((KickLevelAccessor) player).getKickLevel();
  }
  
  public static int getDuration(Player player) {
    int base = ModConfig.getInstance().baseKickDuration;
    int level = getLevel(player);
    // Each level shortens the kick by 15%, with a floor of 4: base 20 at level 2 gives 20 × 0.7 =
    // 14, so the cooldown is 56 and the impact delay is ceil(3.5) = 4. At level 7 the multiplier
    // is negative and Math.max returns 4.
    double multiplier = 1.0 - (level * 0.15);
    return (int) Math.max(4, base * multiplier); 
  }
  
  public static int getCooldown(Player player) {
    return getDuration(player) * 4;
  }
  
  public static int getImpactDelay(Player player) {
    return (int) Math.ceil(getDuration(player) * 0.25);
  }
  
  public static float getDamage(Player player) {
    float base = ModConfig.getInstance().baseDamage;
    int level = getLevel(player);
    return base * (1.0f + (level * 0.5f));
  }
  
  public static float getKnockback(Player player) {
    float base = ModConfig.getInstance().baseKnockback;
    int level = getLevel(player);
    return base * (1.0f + (level * 0.25f));
  }
  
  public static float getLift(Player player) {
    return BASE_LIFT * (1.0f + (getLevel(player) * 0.2f));
  }
}
