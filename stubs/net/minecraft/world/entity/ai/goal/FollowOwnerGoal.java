// Stand-in for Minecraft's follow-owner goal: the stand-in has no paths, so the animal steps to its owner.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
	private final TamableAnimal tamable;

	public FollowOwnerGoal(TamableAnimal tamable) {
		this.tamable = tamable;
	}

	@Override
	public boolean canUse() {
		// Usable whenever an owner is set; Minecraft also checks distance and sitting.
		return tamable.getOwner() != null;
	}

	@Override
	public void tick() {
		LivingEntity owner = tamable.getOwner();
		tamable.setPos(owner.getX(), owner.getY(), owner.getZ());
	}
}
