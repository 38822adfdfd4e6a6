/*
 * Handles /goback for senders with goback.admin: no arguments prints a help line, and "reload" in
 * any case re-reads the config through the plugin.
 */
package com.gmail.jyckosianjaya.goback;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class SimpleCommand implements CommandExecutor {
	
	private GoBack plugin;
	
	public SimpleCommand(GoBack plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[]args) {
		
		redo(sender, args);
		
		// Returning true on every path keeps Bukkit from printing the usage text, even for senders
		// without permission or unknown arguments.
		return true;
		
	}
	
	private void redo(CommandSender snd, String[] args) {
		
		if (!snd.hasPermission("goback.admin")) return;
		
		if (args.length == 0) {
			
			Utility.sendMsg(snd, "&6&lGoBack &7by Kestrel");
			Utility.sendMsg(snd, "&6> &e/goback reload");
			
			return;
			
		}
		
		switch (args[0].toLowerCase()) {
		case "reload":
			
			plugin.reload();
			
			Utility.sendMsg(snd, "&6GoBack &7reloaded.");
			
			break;
		
		}
		
	}
	
}
