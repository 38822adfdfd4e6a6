/*
 * Admin command handler whose only action, on "reload", rereads both the plugin's main config and
 * the storage's config and then confirms to the sender.
 */
package com.gmail.jyckosianjaya.rawramsay;

import com.gmail.jyckosianjaya.rawramsay.utility.Utility;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class RawCmd implements CommandExecutor {
	
	private RawFree plugin;
	public RawCmd(RawFree plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Without raw.admin the command returns true silently, so Bukkit shows no usage text.
		if (!sender.hasPermission("raw.admin"))
			return true;
		if (args.length > 0 && args[0].equalsIgnoreCase("reload")) {
			plugin.reloadConfig();
			plugin.getStorage().reloadConfig();
			Utility.sendMsg(sender, "&cRaw > &7Config reloaded.");
		}
		return true;
	}
}
