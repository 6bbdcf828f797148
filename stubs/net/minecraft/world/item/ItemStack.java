// Stand-in for Minecraft's item stack. An empty stack has no item, whatever its count is set to.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.tags.TagKey;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	public static final ItemStack f_41583_ = EMPTY;
	private final Item item;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	/**
	 * An empty stack gives null here, unlike Minecraft, which gives the air item.
	 */
	public Item getItem() {
		return isEmpty() ? null : item;
	}

	public Item m_41720_() {
		return getItem();
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void m_41764_(int count) {
		setCount(count);
	}

	public ItemStack copy() {
		return new ItemStack(getItem(), count);
	}

	public ItemStack m_41777_() {
		return copy();
	}

	public boolean is(TagKey<Item> tag) {
		return !isEmpty() && tag.values().contains(item.id);
	}

	public boolean m_204117_(TagKey<Item> tag) {
		return is(tag);
	}

	public boolean has(DataComponentType<?> type) {
		return get(type) != null;
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> type) {
		// Only the food component is ever found in this stub, unlike Minecraft's stacks, which
		// hold any component.
		return type == DataComponents.FOOD && !isEmpty() ? (T) item.food : null;
	}

	@Override
	public String toString() {
		return isEmpty() ? "empty" : count + " " + item;
	}
}
