// Stand-in for Minecraft's particle types; the stand-in draws no particles.
package net.minecraft.core.particles;

public enum ParticleTypes {
	FLAME, ENCHANTED_HIT
}
