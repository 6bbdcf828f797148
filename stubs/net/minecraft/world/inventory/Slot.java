// Stand-in for Minecraft's menu slot over one place of a container; m_5852_ is set.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final SimpleContainer container;
	private final int index;

	public Slot(SimpleContainer container, int index) {
		this.container = container;
		this.index = index;
	}

	public ItemStack getItem() {
		return container.getItem(index);
	}

	public void m_5852_(ItemStack stack) {
		// Unlike Minecraft, does not mark the slot changed afterwards.
		container.setItem(index, stack);
	}
}
