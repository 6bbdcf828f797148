// Stand-in for Minecraft's food properties.
package net.minecraft.world.food;

/**
 * Nutrition only; Minecraft's also has saturation.
 */
public record FoodProperties(int nutrition) {
}
