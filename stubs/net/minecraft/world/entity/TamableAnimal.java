// Stand-in for Minecraft's tamable animal: tame state and owner.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Mob {
	private LivingEntity owner;

	protected TamableAnimal(Level level) {
		super(level);
	}

	public void tame(Player player) {
		owner = player;
	}

	public LivingEntity getOwner() {
		return owner;
	}

	// isTame
	public boolean m_21824_() {
		// Tame only while an owner is set; Minecraft keeps a separate tame flag.
		return owner != null;
	}

	// isOwnedBy
	public boolean m_21830_(LivingEntity entity) {
		return entity == owner;
	}
}
