// Stand-in for WorldGuard: one instance, and with it one set of regions, per stand-in server.
package com.sk89q.worldguard;

import com.sk89q.worldguard.internal.platform.WorldGuardPlatform;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public class WorldGuard {
	private static WorldGuard instance;
	private final Server server = Bukkit.getServer();
	private final WorldGuardPlatform platform = new WorldGuardPlatform();

	public static WorldGuard getInstance() {
		if (instance == null || instance.server != Bukkit.getServer()) instance = new WorldGuard();
		return instance;
	}

	public WorldGuardPlatform getPlatform() {
		return platform;
	}
}
