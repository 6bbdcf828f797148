// Stand-in for Minecraft's older name of the identifier.
package net.minecraft.resources;

public class ResourceLocation extends Identifier {
	public ResourceLocation(String id) {
		super(id);
	}
}
