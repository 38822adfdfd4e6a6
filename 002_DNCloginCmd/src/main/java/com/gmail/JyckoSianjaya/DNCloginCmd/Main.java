/*
 * Runs configured console commands when a player joins for the first time, putting in the player's
 * name, and lets permitted senders reload the configuration. onEnable registers the join listener
 * and loads the shared command string, which the join handler reads and the reload command
 * refreshes.
 */
package com.gmail.JyckoSianjaya.DNCloginCmd;

import java.util.Arrays;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	/**
	 * Raw semicolon-separated value of the config key "command", set in onEnable and refresh.
	 */
	String command;
	ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
	String[] commands = getConfig().getString("command").split(";");
	FileConfiguration config = this.getConfig();
	
	public void sendMsg(CommandSender s, String b) {
		s.sendMessage(ChatColor.translateAlternateColorCodes('&', b));
	}
	
	public void refresh() {command = getConfig().getString("command");}
	
	@Override
	public void onEnable() {
		this.getServer().getPluginManager().registerEvents(this, this);
		config.options().copyDefaults(true);
		command = getConfig().getString("command");
		// Writes the copied defaults to the config file so the key exists on disk.
		saveConfig();
		refresh();
	}
	
	@Override
	public void onDisable() {
	    
	}
	
	@EventHandler
	public void onFirstJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();
		String name = player.getName();
		if (!player.hasPlayedBefore()) {
			// Configured commands are separated by ';' and run from the console
			String joinCommand = command.replaceAll("%PLAYER%", name);
			// For player Steve, "give %PLAYER% bread;say hi" becomes "give Steve bread" and "say
			// hi", dispatched in that order.
			List<String> cmds = Arrays.asList(joinCommand.split(";"));
			cmds.forEach(c -> Bukkit.dispatchCommand(console, c));
		}
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
	  if (sender == null) {
		  return true;
	  } else if (cmd.getName().equalsIgnoreCase("flc") && sender.hasPermission("flc.reload")) {
		  reloadConfig();
		  // Reloading alone leaves the field stale; refresh copies the new value.
		  refresh();
		  this.sendMsg(sender, "&8FLC >> &7Reloaded!");
		  return true;
	  } else {
		  return true;
	  }
	}

}
