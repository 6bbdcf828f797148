/*
 * Decides whether an entity passes a condition by checking what a Mob's m_5448_ returns.
 */
package net.mcreator.battlebuddies.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;

public class BuddyAttackContidionsProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Non-Mob entities and non-TamableAnimal results give true; only a TamableAnimal whose
		// m_21824_ is true gives false.
		return !((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_());
	}
}
