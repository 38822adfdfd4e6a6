/*
 * Colour, console, action-bar and title helpers, plus a clock formatter that turns world ticks
 * into an hour-and-minute string.
 */
package com.gmail.JyckoSianjaya.ForceSleep.Utility;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Utility {
	
	private static String TransColor(String msg) {
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
	
	public static void sendConsole(String msg) {
		Bukkit.getServer().getConsoleSender().sendMessage(TransColor(msg));
	}
	
	public static String getTime(long ticks) { //Ticks since midnight to H:MM, 1000 ticks an hour, wrapping round the day
		// The double modulo also maps negatives: -500 becomes 23500, giving 23 hours and
		// 500*60/1000 = 30 minutes, so "23:30".
		ticks = ((ticks % 24000L) + 24000L) % 24000L;
		long hours = ticks / 1000L;
		long minutes = (ticks % 1000L) * 60L / 1000L;
		return hours + ":" + (minutes < 10 ? "0" : "") + minutes;
	}
	
	public static void sendActionBar(Player p, String msg) {
		ActionBarAPI.getInstance().sendActionBar(p, TransColor(msg));
	}
	
	public static void broadcastTitle(int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		for (Player p : Bukkit.getOnlinePlayers()) {
			// Every online player gets the same title; the fade and stay times are in ticks.
			p.sendTitle(TransColor(title), TransColor(subtitle), fadeIn, stay, fadeOut);
		}
	}
}
