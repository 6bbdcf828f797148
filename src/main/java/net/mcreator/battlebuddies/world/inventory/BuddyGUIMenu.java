/*
 * A menu of four slots over its own new container, handed out by index through get(), plus one
 * button. The slots are filled from elsewhere: the test sees the buddy's helmet in slot 3 only
 * after a server tick.
 */
package net.mcreator.battlebuddies.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.battlebuddies.procedures.BuddyFollowTProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

/**
 * The buddy GUI: four slots that show the buddy's equipment (3 the helmet, 2 the chestplate) and a
 * follow button.
 */
public class BuddyGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public BuddyGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		SimpleContainer internal = new SimpleContainer(4);
		for (int i = 0; i < 4; i++)
			customSlots.put(i, new Slot(internal, i));
	}

	@Override
	public boolean clickMenuButton(Player player, int id) {
		// Only button 0 acts, passing the clicking player to the follow procedure; the result
		// tells the caller whether the id was handled.
		if (id == 0)
			BuddyFollowTProcedure.execute(player);
		return id == 0;
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
