// Stand-in for Bukkit's static gateway to the one stand-in server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server s) {
		// Replaces any earlier server here, whereas Bukkit throws UnsupportedOperationException
		// once a server is already set.
		server = s;
	}

	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		return server.dispatchCommand(sender, commandLine);
	}

	public static int broadcastMessage(String message) {
		return server.broadcastMessage(message);
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static Messenger getMessenger() {
		return server.getMessenger();
	}

	public static World getWorld(String name) {
		return server.getWorld(name);
	}

	public static String getVersion() {
		return server.getVersion();
	}
}
