/*
 * Static helpers that translate &-colour codes and deliver the result to the console, a command
 * sender or a player's action bar, or play a sound to one player or at a world location. Every
 * text method goes through the single-string TransColor.
 */
package com.gmail.JyckoSianjaya.DangerousPig.Utils;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Utility {
	public static String TransColor(String msg) {
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
	
	/**
	 * Returns a new list in the same order, leaving the input list as it is.
	 */
	public static List<String> TransColor(List<String> msgs) {
		List<String> colored = new ArrayList<String>();
		for (String msg : msgs) {
			colored.add(TransColor(msg));
		}
		return colored;
	}
	
	public static void sendConsole(String msg) {
		Bukkit.getServer().getConsoleSender().sendMessage(TransColor(msg));
	}
	
	public static void sendMsg(CommandSender sender, String msg) {
		sender.sendMessage(TransColor(msg));
	}
	
	public static void sendActionBar(Player p, String msg) {
		// fromLegacyText turns the coloured string into the chat components that
		// spigot().sendMessage takes for the action-bar position.
		p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(TransColor(msg)));
	}
	
	public static void PlaySound(Player p, Sound sound, float volume, float pitch) {
		p.playSound(p.getLocation(), sound, volume, pitch);
	}
	
	public static void PlaySoundAt(World w, Location loc, Sound sound, float volume, float pitch) {
		w.playSound(loc, sound, volume, pitch);
	}
}
