// Stand-in for Minecraft's melee attack goal: hits a living target with the mob's attack damage.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MeleeAttackGoal extends Goal {
	private final Mob mob;

	public MeleeAttackGoal(Mob mob) {
		this.mob = mob;
	}

	@Override
	public boolean canUse() {
		return mob.getTarget() != null && mob.getTarget().isAlive();
	}

	@Override
	public void tick() {
		// Hits every tick at any range; Minecraft needs reach and waits between attacks.
		mob.getTarget().hurt(new DamageSource(mob, mob), (float) mob.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue());
	}
}
