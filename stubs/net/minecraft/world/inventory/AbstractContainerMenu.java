// Stand-in for Minecraft's container menu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
	// Called when the player presses a button of the menu.
	public boolean clickMenuButton(Player player, int id) {
		return false;
	}

	// broadcastChanges: the stand-in has no client to send them to
	public void m_38946_() {
	}
}
