// Stand-in for Minecraft's tag key, holding the identifiers that its data file lists.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.Identifier;

public record TagKey<T>(Identifier location, Set<Identifier> values) {
}
