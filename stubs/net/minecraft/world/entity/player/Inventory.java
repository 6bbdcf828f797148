// Stand-in for Minecraft's player inventory; f_35975_ is the armor, feet first.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.EMPTY));

	// Marks the inventory for saving; the stand-in saves nothing.
	public void setChanged() {
	}

	public void m_6596_() {
		setChanged();
	}
}
