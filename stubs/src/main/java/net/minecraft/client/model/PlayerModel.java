// Stand-in: Minecraft.
package net.minecraft.client.model;

import net.minecraft.world.entity.*;

/**
 * The game's player model adds sleeve, pants, jacket, ear and cloak parts, but this one adds
 * nothing.
 */
public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {}
