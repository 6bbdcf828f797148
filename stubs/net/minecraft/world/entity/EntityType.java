// Stand-in for Minecraft's entity type: makes entities of its kind.
package net.minecraft.world.entity;

import java.util.function.Function;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	private final Function<Level, T> factory;

	public EntityType(Function<Level, T> factory) {
		this.factory = factory;
	}

	public T create(Level level) {
		return factory.apply(level);
	}
}
