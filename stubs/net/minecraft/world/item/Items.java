// Stand-in for Minecraft's items: those the mod, its example and tests use. f_42747_ is the totem of undying,
// f_42613_ the fire charge, f_42409_ flint and steel.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

public class Items {
	public static final Item IRON_HELMET = new Item("iron_helmet", null);
	public static final Item IRON_CHESTPLATE = new Item("iron_chestplate", null);
	public static final Item IRON_LEGGINGS = new Item("iron_leggings", null);
	public static final Item IRON_BOOTS = new Item("iron_boots", null);
	public static final Item IRON_SWORD = new Item("iron_sword", null);
	public static final Item COOKED_BEEF = new Item("cooked_beef", new FoodProperties(8));
	public static final Item BREAD = new Item("bread", new FoodProperties(5));
	public static final Item APPLE = new Item("apple", new FoodProperties(4));
	public static final Item f_42747_ = new Item("totem_of_undying", null);
	public static final Item f_42613_ = new Item("fire_charge", null);
	public static final Item f_42409_ = new Item("flint_and_steel", null);
}
