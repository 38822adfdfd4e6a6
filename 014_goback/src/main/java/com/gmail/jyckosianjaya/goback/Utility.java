/*
 * Sends a message to any command sender after translating its &-colour codes.
 */
package com.gmail.jyckosianjaya.goback;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class Utility {
	public static void sendMsg(CommandSender sender, String msg) {
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
}
