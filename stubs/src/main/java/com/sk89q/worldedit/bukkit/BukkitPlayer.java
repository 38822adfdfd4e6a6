// Stand-in for WorldEdit's BukkitPlayer: the world the player is in.
package com.sk89q.worldedit.bukkit;

import com.sk89q.worldedit.world.World;

import org.bukkit.entity.Player;

public class BukkitPlayer {
	private final Player player;

	public BukkitPlayer(Player player) {
		this.player = player;
	}

	public World getWorld() {
		return BukkitAdapter.adapt(player.getWorld());
	}
}
