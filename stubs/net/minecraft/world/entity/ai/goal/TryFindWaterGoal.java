// Stand-in for Minecraft's find-water goal. The stand-in world has no water, so the mob only looks for it.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class TryFindWaterGoal extends Goal {
	public TryFindWaterGoal(Mob mob) {
	}

	@Override
	public boolean canUse() {
		// Always usable; Minecraft needs the mob on ground and out of water.
		return true;
	}
}
