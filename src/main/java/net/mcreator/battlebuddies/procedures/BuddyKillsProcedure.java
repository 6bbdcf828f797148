/*
 * Heals a living entity by zero, one or two health points through two independent random rolls.
 */
package net.mcreator.battlebuddies.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BuddyKillsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Passes half the time and adds one point to the current health.
		if (Math.random() < 0.5 && entity instanceof LivingEntity _entity)
			_entity.setHealth((entity instanceof LivingEntity _ent ? _ent.getHealth() : -1) + 1);
		// Rolled separately with a one-in-four chance, so both rolls may pass.
		if (Math.random() < 0.25 && entity instanceof LivingEntity _entity)
			_entity.setHealth((entity instanceof LivingEntity _ent ? _ent.getHealth() : -1) + 1);
	}
}
