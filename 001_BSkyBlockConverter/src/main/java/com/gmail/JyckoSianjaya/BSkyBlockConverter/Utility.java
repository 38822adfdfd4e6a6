/*
 * Sends a message to the server console after turning &-prefixed codes into colour codes.
 */
package com.gmail.JyckoSianjaya.BSkyBlockConverter;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;

public class Utility {
	public static void sendConsole(String msg) {
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
}
