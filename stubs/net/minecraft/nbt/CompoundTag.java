// Stand-in for Minecraft's compound tag: named values; m_128459_ is getDouble, m_128347_ putDouble.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> tags = new HashMap<>();

	public double getDoubleOr(String key, double defaultValue) {
		return tags.get(key) instanceof Number value ? value.doubleValue() : defaultValue;
	}

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public double m_128459_(String key) {
		return getDoubleOr(key, 0);
	}

	public void m_128347_(String key, double value) {
		putDouble(key, value);
	}

	public boolean getBooleanOr(String key, boolean defaultValue) {
		return tags.get(key) instanceof Boolean value ? value : defaultValue;
	}

	/**
	 * Kept as a Boolean, so getDoubleOr here gives the default; Minecraft stores a byte.
	 */
	public void putBoolean(String key, boolean value) {
		tags.put(key, value);
	}
}
