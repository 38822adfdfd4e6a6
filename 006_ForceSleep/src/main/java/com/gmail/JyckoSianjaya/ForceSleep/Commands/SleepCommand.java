/*
 * Handles the rpgsleep command: senders with forcesleep.admin get the config reloaded and a
 * confirmation message, while senders with only forcesleep.user pass the permission check but
 * trigger no further action.
 */
package com.gmail.JyckoSianjaya.ForceSleep.Commands;

import com.gmail.JyckoSianjaya.ForceSleep.Storage;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SleepCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender snd, Command cmd, String lbl, String[] args) {
		if(snd.hasPermission("forcesleep.admin") || snd.hasPermission("forcesleep.user")) {
			manage(snd, cmd, lbl, args);
		}
		// Returning true even without permission keeps Bukkit from printing the command's usage
		// text.
		return true;
	}
	
	private void manage(CommandSender snd, Command cmd, String lbl, String[] args) {
		Player p;
		if(!snd.hasPermission("forcesleep.admin")) {
			p = (Player) snd;
		} else {
			Storage.getInstance().reload();
			snd.sendMessage(ChatColor.translateAlternateColorCodes('&', "&bRPGSleep // &7Config reloaded."));
		}
	}
}
