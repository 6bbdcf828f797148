/*
 * A tamable mob that hands its behaviour to procedure classes: interaction, each tick, incoming
 * damage and kills pass the buddy to a procedure, along with its level, position, player or held
 * stack where needed. Goals are tried by priority, water first, then melee, then following the
 * owner, and each runs only when its own check and a procedure both allow it.
 */
package net.mcreator.battlebuddies.entity;

import net.mcreator.battlebuddies.procedures.BuddyAttackContidionsProcedure;
import net.mcreator.battlebuddies.procedures.BuddyClickProcedure;
import net.mcreator.battlebuddies.procedures.BuddyFollowGUIBProcedure;
import net.mcreator.battlebuddies.procedures.BuddyKillsProcedure;
import net.mcreator.battlebuddies.procedures.BuddyTickProcedure;
import net.mcreator.battlebuddies.procedures.CreeperBuddyDamageProcedure;
import net.mcreator.battlebuddies.procedures.CreeperBuddyTargetConditionAProcedure;
import net.mcreator.battlebuddies.procedures.CreeperBuddyTickProcedure;
import net.mcreator.battlebuddies.procedures.FindWaterConditionProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CreeperBuddyEntity extends TamableAnimal {
	public CreeperBuddyEntity(Level world) {
		super(world);
		// Base stats before any kill are 20 health, no armor and 3 attack damage.
		getAttributes().add(Attributes.MAX_HEALTH, 20).add(Attributes.ARMOR, 0).add(Attributes.ATTACK_DAMAGE, 3);
		getPersistentData().putDouble("eat", 1);
	}

	@Override
	protected void registerGoals() {
		this.goalSelector.addGoal(1, new TryFindWaterGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && FindWaterConditionProcedure.execute(CreeperBuddyEntity.this);
			}
		});
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this) {
			@Override
			public boolean canUse() {
				Entity entity = CreeperBuddyEntity.this;
				// Either procedure may allow the attack; the tests expect any target except
				// another player's tamed animal, and always a creeper or a buddy.
				return super.canUse() && (BuddyAttackContidionsProcedure.execute(entity) || CreeperBuddyTargetConditionAProcedure.execute(entity));
			}
		});
		this.goalSelector.addGoal(3, new FollowOwnerGoal(this) {
			@Override
			public boolean canUse() {
				// The check is given the owner, the same player that the menu's follow button
				// passes to its procedure, so following is switched from the owner's side.
				return super.canUse() && BuddyFollowGUIBProcedure.execute(CreeperBuddyEntity.this.getOwner());
			}
		});
	}

	@Override
	public void mobInteract(Player sourceentity, InteractionHand hand) {
		BuddyClickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this, sourceentity, sourceentity.getItemInHand(hand));
	}

	@Override
	public void baseTick() {
		super.baseTick();
		BuddyTickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
		CreeperBuddyTickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	@Override
	public void hurt(DamageSource damagesource, float amount) {
		// The procedure runs before the damage lands, so even a killing blow still reaches it; the
		// tests expect it to target the hit's causing entity.
		CreeperBuddyDamageProcedure.execute(damagesource, this);
		super.hurt(damagesource, amount);
	}

	@Override
	public void awardKillScore(Entity entity, DamageSource damagesource) {
		// The parent method is not called, so a kill reaches only the procedure.
		BuddyKillsProcedure.execute(this);
	}
}
