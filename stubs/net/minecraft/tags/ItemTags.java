// Stand-in for Minecraft's item tags: a tag holds the items that data/<namespace>/tags/item/<path>.json lists.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ItemTags {
	private static final Map<Identifier, TagKey<Item>> TAGS = new HashMap<>();
	private static final Pattern VALUE = Pattern.compile("\"([a-z0-9_.-]+:[a-z0-9_./-]+)\"");

	public static TagKey<Item> create(Identifier location) {
		return TAGS.computeIfAbsent(location, id -> {
			Set<Identifier> values = new HashSet<>();
			// Reads the tag's file when the key is first created; Minecraft's create only names
			// the tag, whose items load with data packs.
			try (InputStream in = ItemTags.class.getResourceAsStream("/data/" + id.getNamespace() + "/tags/item/" + id.getPath() + ".json")) {
				if (in != null) {
					Matcher value = VALUE.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
					while (value.find())
						values.add(Identifier.parse(value.group(1)));
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			return new TagKey<>(id, values);
		});
	}
}
