// Stand-in for Minecraft's entity: level, position, persistent data and fire.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public class Entity {
	private final Level level;
	private final CompoundTag persistentData = new CompoundTag();
	private double x, y, z;
	private int remainingFireTicks;

	public Entity(Level level) {
		this.level = level;
	}

	public Level level() {
		return level;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Always true in this stub; Minecraft's entity counts as alive until removed.
	 */
	public boolean isAlive() {
		return true;
	}

	public boolean fireImmune() {
		return false;
	}

	public boolean isOnFire() {
		return remainingFireTicks > 0;
	}

	public void setRemainingFireTicks(int ticks) {
		remainingFireTicks = ticks;
	}

	public void tick() {
		baseTick();
	}

	public void baseTick() {
		// Only counts down here; Minecraft's entity also takes fire damage.
		if (remainingFireTicks > 0)
			remainingFireTicks--;
	}

	// Called on the killer when it has killed an entity.
	public void awardKillScore(Entity killed, DamageSource source) {
	}
}
