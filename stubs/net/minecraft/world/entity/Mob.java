// Stand-in for Minecraft's mob: a target, and goals run on each tick.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	protected final GoalSelector goalSelector = new GoalSelector();
	private LivingEntity target;

	protected Mob(Level level) {
		super(level);
		// Also runs on client levels; Minecraft registers goals server-side only.
		registerGoals();
	}

	protected void registerGoals() {
	}

	public LivingEntity getTarget() {
		return target;
	}

	public LivingEntity m_5448_() {
		return getTarget();
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	// Called when a player uses the hand on this mob.
	public void mobInteract(Player player, InteractionHand hand) {
	}

	@Override
	public void tick() {
		super.tick();
		goalSelector.tick();
	}
}
