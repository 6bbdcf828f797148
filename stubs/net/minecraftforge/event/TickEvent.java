// Stand-in for Forge's tick events; the host posts one ServerTickEvent a server tick.
package net.minecraftforge.event;

public class TickEvent {
	public static class ServerTickEvent extends TickEvent {
	}
}
