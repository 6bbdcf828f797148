/*
 * Flips the entity's buddy_f persistent value between 0 and 1, and does nothing for a null entity.
 */
package net.mcreator.battlebuddies.procedures;

import net.minecraft.world.entity.Entity;

public class BuddyFollowTProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("buddy_f") == 0) {
			entity.getPersistentData().m_128347_("buddy_f", (1));
		} else if (entity.getPersistentData().m_128459_("buddy_f") == 1) {
			entity.getPersistentData().m_128347_("buddy_f", (0));
		}
	}
}
