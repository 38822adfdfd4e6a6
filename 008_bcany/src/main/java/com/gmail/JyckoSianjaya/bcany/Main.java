/*
 * Bukkit plugin that lets senders with permission broadcast a colour-coded message to the whole
 * server, or send one to a single online player. onCommand checks the command name and permission,
 * joins the arguments into text, and hands it to helpers that turn '&' codes into colours before
 * sending.
 */
package com.gmail.JyckoSianjaya.bcany;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	// Fired when plugin is first enabled
	public void onEnable() {
		
	}

	// Fired when plugin is disabled
	public void onDisable() {

	}
	//Methods made for easier codes.
	static Player target(String player) {
		// Bukkit returns null when no online player matches the name, so callers must check the
		// result.
		return Bukkit.getServer().getPlayer(player);
	}
	public void sendMsg(Player player, String msg) {
		player.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
	public void sendMsg(CommandSender sender, String msg) {
	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
	public void broadcast(String msg) {
	Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
	//COMMANDS
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		int length = args.length;
		// A sender without the permission skips this block and falls through to the final return
		// with no reply.
		if(cmd.getName().equalsIgnoreCase("broadcasta") && sender.hasPermission("bc.any")) {
			//BCA <MESSAGE> COMMAND
			if(length == 0) {
				sendMsg(sender, "&7&lBC&fA &8>> &cInput something.");
			return true;
			}else if(length > 0) {
				StringBuilder message = new StringBuilder();
				// Each word gets a trailing space, so args {"hi","there"} become "hi there " with
				// a space at the end.
				for (int i = 0; i < length; i++)
					message.append(args[i] + " ");
				String messag = message.toString();
				broadcast( messag);
				sendMsg(sender, "&7&lBC&fA &8>> &aYou broadcasted the Message &f" + message + "&a!");
			return true;
			}
		}
		if(cmd.getName().equalsIgnoreCase("msga") && sender.hasPermission("msg.any")) {
			//MSGA <PLAYER> <MESSAGE> COMMAND
			if(length == 0) {
				sendMsg(sender, "&7&lMSG&fA &8>> &cUsage: &n/msga&r &c&n<player>&r &c&n<message>&c.");
			return true;
			}else if(length == 1) {
				sendMsg(sender, "&7&lMSG&fA &8>> &cUsage: &n/msga&r &c&n<player>&r &c&n<message>&c.");
			return true;	
			}else if(length > 1) {
				// The first argument names the recipient, so the message words start at index 1.
				Player recipient = target(args[0]);
				if(recipient != null) {
					String targetName = recipient.getName();
					StringBuilder message = new StringBuilder();
					for (int i = 1; i < length; i++)
						message.append(args[i] + " ");
					String messag = message.toString();
					sendMsg( recipient, messag);
					sendMsg( sender, "&7&lMSG&fA &8>> &aYou send &f" + targetName + " &athe message: &f" + messag);
				return true;
				}else
					sendMsg(sender, "&7&lMSG&fA &8>> &cThe person you are looking isn't online!");
			}
		}
		// Always returning true means Bukkit never shows the command's usage text.
		return true;
	}
}
