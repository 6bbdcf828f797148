// Stand-in for Minecraft's effect instance: an effect for a number of ticks.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffects effect, int duration, int amplifier) {
}
