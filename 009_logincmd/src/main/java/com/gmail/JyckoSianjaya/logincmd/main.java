/*
 * Bukkit plugin that runs each ';'-separated command from the config's "command" key as the
 * console whenever a player joins, with %PLAYER% replaced by the player's name. onEnable registers
 * the join listener and caches that string in the command field, which the join handler reads.
 */
package com.gmail.JyckoSianjaya.logincmd;

import java.util.Arrays;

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

public class main extends JavaPlugin implements Listener{
	
	String command;
	ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
	Player player;
	String name;
	String[] commands = getConfig().getString("command").split(";");
    FileConfiguration config = getConfig();
    
    public void sendMsg(CommandSender sender, String message){
        // Turns '&' color codes into Minecraft colors, so "&7" becomes gray.
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',message));
    }
    
    public void refresh() {
    	command = getConfig().getString("command");
    }
    
    @Override
    public void onEnable() {
    	
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        config.options().copyDefaults(true);
        command = getConfig().getString("command");
        saveConfig();
        refresh();
        
    }
    
    @Override
    public void onDisable() {
    	
    }
    
    @EventHandler
    public void onFirstJoin(PlayerJoinEvent event) {
    	player = event.getPlayer();
    	name = player.getName();
    	
    	// Runs each ';'-separated configured command from the console, with %PLAYER% filled in
    	String joinCommand = command.replaceAll("%PLAYER%", name);
    	Arrays.asList(joinCommand.split(";")).forEach(c -> Bukkit.dispatchCommand(console, c));
    	
    }
    
    public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
    	
    	if(sender == null) { return true; }
    	if(cmd.getName().equalsIgnoreCase("lc") ) {
    		if(sender.hasPermission("lc.reload")) {
    			reloadConfig();
    			// Must follow reloadConfig, because the command field holds its own copy of the
    			// string and would otherwise keep the old value.
    			refresh();
    			sendMsg(sender, "&LC >> &7Reloaded!");
    			return true;
    		}
    	}
    	
    	// Returns true in every case, so Bukkit never shows a usage message, even to a sender
    	// without lc.reload.
    	return true;
    	
    }

}
