// Stand-in for Bukkit's Material: the materials the plug-ins, their configs and the console name.
package org.bukkit;

public enum Material {
	AIR,
	BLACK_BED,
	COOKED_PORKCHOP,
	DIAMOND,
	DIAMOND_BLOCK,
	DIAMOND_HELMET,
	DIAMOND_SWORD,
	FILLED_MAP,
	GOLD_BLOCK,
	GOLD_INGOT,
	IRON_BLOCK,
	IRON_INGOT,
	MAP,
	MUTTON,
	PAPER,
	PORKCHOP,
	RABBIT,
	RED_BED,
	SALMON,
	STONE,
	WHEAT,
	WHEAT_SEEDS;

	public static Material matchMaterial(String name) {
		try {
			return valueOf(name.toUpperCase().replace("MINECRAFT:", "").replace(' ', '_'));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
