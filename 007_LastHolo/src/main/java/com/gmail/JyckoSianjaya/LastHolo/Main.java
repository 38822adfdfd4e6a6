/*
 * Shows each permitted player's latest chat message as a one-line hologram that follows them and
 * disappears after a configurable number of ticks. The cache and live maps share player-name keys:
 * chat creates or rewrites the hologram and resets its countdown, a task run every tick moves it
 * above the player and counts down, and quitting deletes it early. Offsets and lifetime come from
 * the config on enable and on reload.
 */
package com.gmail.JyckoSianjaya.LastHolo;

import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;
import com.gmail.filoghost.holographicdisplays.api.line.TextLine;

import java.util.ArrayList;
import java.util.HashMap;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener {
    
    /**
     * Every put or remove here is paired with one on live, so the two maps hold the same names.
     */
    HashMap<String, Hologram> cache = new HashMap<>();
    HashMap<String, Integer> live = new HashMap<>();
    /**
     * These defaults are overwritten by the config values in onEnable.
     */
    double offset = 3.0D;
    double firstoffset = 1.5D;
    int livetick = 95;
    
    public Boolean shouldEnable() {
	return getServer().getPluginManager().isPluginEnabled("HolographicDisplays");
    }
    
    /**
     * Must run after reloadConfig so the freshly read file is used.
     */
    public void reloadHoloConfig() {
	offset = getConfig().getDouble("holo-offset");
	firstoffset = getConfig().getDouble("holo-firstoffset");
	livetick = getConfig().getInt("holo-livetick");
    }
    
    public void sendConsole (String msg) {
	ConsoleCommandSender cs = Bukkit.getServer().getConsoleSender();
	cs.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
    }
    
    public void sendmsg (Player player, String msg) {
	player.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
    }
    
    @Override
    public void onEnable() {
	// Returning here skips listener registration and the timer when HolographicDisplays is absent.
	if (!shouldEnable()) {
	    sendConsole("&cHolographicDisplays not found! Disabling plugin!");
	    getServer().getPluginManager().disablePlugin(this);
	    setEnabled(false);
	    return;
	}
	sendConsole("&aenabled Holographic Chat plugin succesfully!");
	getServer().getPluginManager().registerEvents(this, this);
	// With copyDefaults, the saveConfig call below writes any missing default keys to disk.
	getConfig().options().copyDefaults(true);
	FileConfiguration config = getConfig();
	offset = config.getDouble("holo-offset");
	firstoffset = config.getDouble("holo-firstoffset");
	livetick = config.getInt("holo-livetick");
	saveConfig();
	
	new BukkitRunnable() {
	    
	    @Override
	    public void run() {
		// iterate over a copy so expired entries can be removed safely
		for (String name : new ArrayList<>(cache.keySet())) {
		    Player p = Bukkit.getPlayer(name);
		    Hologram holo = cache.get(name);
		    // Unboxing is expected to find a value because live is filled alongside cache.
		    int clive = live.get(name);
		    // With a livetick of 95, the counter runs 95 down to 0 over 95 ticks and the hologram
		    // is deleted on the 96th, about 4.8 seconds at 20 ticks per second.
		    if (clive < 1) {
			cache.remove(name);
			live.remove(name);
			holo.delete();
			continue;
		    }
		    live.put(name,(clive-1));
		    // The hologram is created at firstoffset and moves to offset from the next tick on.
		    holo.teleport(p.getLocation().add(0 , offset, 0));
		}
	    }
	}.runTaskTimer(this, 1L, 1L);
    }

    @EventHandler
    public void OnQuit(PlayerQuitEvent e) {
	Player p = e.getPlayer();
	String thename = p.getName();
	if (cache.containsKey(thename)) {
	    Hologram holo = cache.get(p.getName());
	    cache.remove(thename);
	    live.remove(thename);
	    holo.delete();
	}
    }
    
    @Override
    public void onDisable() {
	sendConsole("LastHolo disabled");
    }
    
    @EventHandler
    public void playerchat(PlayerChatEvent e) {
	Player p = e.getPlayer();
	String name = p.getName();
	String msg = e.getMessage();
	
	// Players without this permission get no hologram; their chat is left untouched.
	if (p.hasPermission("holo.chat")) {
	    if (p.hasPermission("holo.color")) {
		msg = ChatColor.translateAlternateColorCodes('&', msg);
	    }
	    Hologram holo = cache.get(name);
	    if (holo == null) {
		holo = HologramsAPI.createHologram(this, p.getLocation().add(0, firstoffset, 0));
	    }
	    if (holo.size() > 0){
		TextLine tl = (TextLine) holo.getLine(0);
		tl.setText(msg);
	    } else{
		holo.appendTextLine(msg);
	    }
	    cache.put(name, holo);
	    // Each new message restarts the countdown from the full lifetime.
	    live.put(name, livetick);
	}
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
    {
	Player player = null;
	if (sender instanceof Player) {
	    player = (Player) sender;
	}
	String command = cmd.getName();
	if (command.equalsIgnoreCase("lastholo")) {
	    int length = args.length;
	    if (length > 0) {
		// Arguments other than reload do nothing, but the command still returns true.
		if (args[0].equalsIgnoreCase("reload")) {
		    if (player != null) {
			// Returning here means a player without permission never triggers the reload.
			if (!player.hasPermission("holo.reload")) {
			    sendmsg(player, "No Permission, too handsome.");
			    return true;
			}
			sendmsg(player, "Config Reloaded");
		    } else {
			sendConsole("Config Reloaded");
		    }
		    this.reloadConfig();
		    this.reloadHoloConfig();
		}
	    }
	    if (length == 0) {
		if (player != null) {
		    sendmsg(player, "&b&lLast&3&lHolo &f>> &a/reload");
		} else {
		    sendConsole("&b&lLast&3&lHolo &f>> &a/reload");
		}
	    }
	}
	return true;
    }
}
