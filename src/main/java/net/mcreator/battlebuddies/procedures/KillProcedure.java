/*
 * Provides a no-argument static execute method whose empty body has no effect.
 */
package net.mcreator.battlebuddies.procedures;

public class KillProcedure {
	public static void execute() {
	}
}
