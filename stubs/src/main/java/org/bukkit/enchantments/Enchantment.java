// Stand-in for Bukkit's Enchantment: one instance per name.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

public class Enchantment {
	private static final Map<String, Enchantment> byName = new HashMap<>();

	public static Enchantment getByName(String name) {
		return byName.computeIfAbsent(name.toUpperCase(), key -> new Enchantment());
	}
}
