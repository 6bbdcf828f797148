package net.mcreator.battlebuddies.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class BuddyGUIMenu extends AbstractContainerMenu {
	public BuddyGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
	}
}
