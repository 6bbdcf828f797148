// Stand-in for Minecraft's data components: only food is kept.
package net.minecraft.core.component;

import net.minecraft.world.food.FoodProperties;

public class DataComponents {
	public static final DataComponentType<FoodProperties> FOOD = new DataComponentType<>();
}
