/*
 * Translates &-colour codes and sends the text either to every player through a server broadcast
 * or to the console alone.
 */
package com.gmail.jyckosianjaya.muhammadalispeech;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;

public class Utility {
	
	public static void broadcast(String msg) {
		Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
	
	public static void sendConsole(String msg) {
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
}
