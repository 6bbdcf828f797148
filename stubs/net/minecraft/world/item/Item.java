// Stand-in for Minecraft's item: its identifier, and its food if it is one.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;
import net.minecraft.world.food.FoodProperties;

public class Item {
	final Identifier id;
	final FoodProperties food;

	public Item(String id, FoodProperties food) {
		this.id = Identifier.parse(id);
		this.food = food;
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
