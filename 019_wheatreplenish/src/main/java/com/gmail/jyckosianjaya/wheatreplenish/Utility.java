/*
 * Translates &-colour codes for console and sender messages, and plays a sound at a world location
 * so that nearby players hear it.
 */
package com.gmail.jyckosianjaya.wheatreplenish;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Utility {
	
	public static void sendConsole(String msg)
	{
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
	
	public static void sendMsg(CommandSender sender, String msg)
	{
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
	
	public static void PlaySoundAt(World w, Location loc, Sound sound, float volume, float pitch)
	{
		// Unlike a sound played to one player, World.playSound is heard by every player near loc.
		w.playSound(loc, sound, volume, pitch);
	}
}
