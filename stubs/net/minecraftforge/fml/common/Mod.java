// Stand-in for Forge's mark of a mod's main class, which the host constructs.
package net.minecraftforge.fml.common;

/**
 * Not kept at run time, unlike Forge's, so reflection cannot see it.
 */
public @interface Mod {
	String value();
}
