/*
 * Reports whether the entity's buddy_f persistent value is zero; a null entity gives false.
 */
package net.mcreator.battlebuddies.procedures;

import net.minecraft.world.entity.Entity;

public class BuddyFollowGUIBProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128459_("buddy_f") == 0)
			return true;
		return false;
	}
}
