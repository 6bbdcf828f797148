/*
 * Tells whether a mob's current target is a creeper or a creeper buddy, returning false for null
 * entities.
 */
package net.mcreator.battlebuddies.procedures;

import net.mcreator.battlebuddies.entity.CreeperBuddyEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Creeper;

public class CreeperBuddyTargetConditionAProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-mobs yield a null target, which fails both instanceof checks.
		if (((entity instanceof Mob _mb ? _mb.getTarget() : null) instanceof Creeper) || ((entity instanceof Mob _mb ? _mb.getTarget() : null) instanceof CreeperBuddyEntity)) {
			return true;
		}
		return false;
	}
}
