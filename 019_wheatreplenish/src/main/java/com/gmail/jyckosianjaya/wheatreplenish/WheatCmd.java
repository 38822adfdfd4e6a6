/*
 * Admin command handler that, on a "reload" argument, rereads only the storage's config and
 * confirms with the plugin's prefix.
 */
package com.gmail.jyckosianjaya.wheatreplenish;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class WheatCmd implements CommandExecutor {
	
	private WheatReplenish plugin;
	
	public WheatCmd(WheatReplenish plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Senders without the node get no reply, and returning true keeps Bukkit from printing
		// usage.
		if (!sender.hasPermission("wheatreplenish.admin")) return true;
		
		if (args.length > 0 && args[0].equalsIgnoreCase("reload")) {
			plugin.getStorage().reloadConfig();
			Utility.sendMsg(sender, plugin.prefix + "Config reloaded!");
		}
		
		return true;
	}
}
