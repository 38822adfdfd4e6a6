/*
 * Static helpers that translate &-colour codes before sending to the console or a command sender,
 * plus a sound played to one player at their own location.
 */
package com.gmail.jyckosianjaya.rawramsay.utility;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Utility {
	
	public static String TransColor(String msg) {
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
	
	public static void sendConsole(String msg) {
		Bukkit.getServer().getConsoleSender().sendMessage(TransColor(msg));
	}
	
	public static void sendMsg(CommandSender sender, String msg) {
		sender.sendMessage(TransColor(msg));
	}
	
	public static void PlaySound(Player p, Sound sound, float volume, float pitch) {
		p.playSound(p.getLocation(), sound, volume, pitch);
	}
}
