// Stand-in for Minecraft's registry: values by their identifier.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class Registry<T> {
	private final Map<Identifier, T> entries = new HashMap<>();

	public static <T> T register(Registry<? super T> registry, Identifier id, T value) {
		// A repeated identifier overwrites here; Minecraft's registry throws.
		registry.entries.put(id, value);
		return value;
	}

	public T getValue(Identifier id) {
		return entries.get(id);
	}
}
