// Stand-in for Minecraft's level accessor; the stand-in draws no particles.
package net.minecraft.world.level;

import net.minecraft.core.particles.ParticleTypes;

public interface LevelAccessor {
	default void addParticle(ParticleTypes particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}
}
