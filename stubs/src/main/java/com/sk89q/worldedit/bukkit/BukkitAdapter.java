// Stand-in for WorldEdit's BukkitAdapter.
package com.sk89q.worldedit.bukkit;

import com.sk89q.worldedit.world.World;

import org.bukkit.entity.Player;

public class BukkitAdapter {
	/**
	 * Keeps just the world's name, where WorldEdit wraps the Bukkit world itself.
	 */
	public static World adapt(org.bukkit.World world) {
		return new World(world.getName());
	}

	public static BukkitPlayer adapt(Player player) {
		return new BukkitPlayer(player);
	}
}
