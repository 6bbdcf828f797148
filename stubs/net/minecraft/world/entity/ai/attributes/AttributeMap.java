// Stand-in for Minecraft's attribute map: the attributes an entity has.
package net.minecraft.world.entity.ai.attributes;

import java.util.EnumMap;
import java.util.Map;

public class AttributeMap {
	private final Map<Attributes, AttributeInstance> instances = new EnumMap<>(Attributes.class);

	public AttributeMap add(Attributes attribute, double baseValue) {
		instances.put(attribute, new AttributeInstance(baseValue));
		return this;
	}

	public boolean hasAttribute(Attributes attribute) {
		return instances.containsKey(attribute);
	}

	public AttributeInstance getInstance(Attributes attribute) {
		return instances.get(attribute);
	}
}
