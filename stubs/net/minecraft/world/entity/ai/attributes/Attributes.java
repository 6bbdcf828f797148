// Stand-in for Minecraft's attributes.
package net.minecraft.world.entity.ai.attributes;

/**
 * An enum of three; Minecraft has many more, as registered attributes.
 */
public enum Attributes {
	MAX_HEALTH, ARMOR, ATTACK_DAMAGE
}
