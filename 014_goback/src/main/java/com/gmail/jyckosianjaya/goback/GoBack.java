/*
 * Moves all online players to another server through the BungeeCord plugin channel just before
 * this server goes down. A player with the stop.things permission typing a stop or restart
 * command, or the plugin being disabled, triggers sendBackAll, which picks a server at random from
 * the configured fallback list for each player. reload fills that list and must run before any
 * send.
 */
package com.gmail.jyckosianjaya.goback;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class GoBack extends JavaPlugin implements Listener {
	
	private boolean called = false;
	
	private List<String> fallbacks = null;
	
	@Override
	public void onEnable() {
		
		getCommand("goback").setExecutor(new SimpleCommand(this));
		
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		reload();
		
	}
	
	public void reload() {
		
		reloadConfig();
		
		FileConfiguration config = getConfig();
		fallbacks = config.getStringList("fallback");
		
	}
	
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		
		Player p = e.getPlayer();
		if (!p.hasPermission("stop.things")) return;
		
		String msg = e.getMessage();
		// Matches the whole message exactly, so "/stop now" or "/STOP" falls through and nobody is
		// moved.
		switch (msg) {
		case "/stop":
		case "/restart":
		case "/minecraft:stop":
		case "/minecraft:restart":
			sendBackAll();
			
			break;
		}
		
	}
	
	@Override
	public void onDisable() {
		
		// setEnabled(false) below calls onDisable again; only run once
		if (called) return;
		
		// Re-enable briefly so plugin messages can still be sent while shutting down
		setEnabled(true);
		called = true;
		
		sendBackAll();
		
		setEnabled(false);
		
	}
	
	public void sendBackAll() {
		
		// The channel must be registered before sendPluginMessage on it works; registering on
		// every call covers the shutdown path.
		Bukkit.getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
		if (fallbacks.isEmpty()) return; // no server to send anyone to
		
		for (Player p : Bukkit.getServer().getOnlinePlayers()) {
			
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			
			Random rand = new Random();
			// Each player gets a separate pick, e.g. with three servers the index is 0, 1 or 2.
			int index = rand.nextInt(fallbacks.size());
			String server = fallbacks.get(index);
			
			try {
				out.writeUTF("Connect");
				out.writeUTF(server);
			} catch (IOException ex) {
				ex.printStackTrace(); 
			}
			
			p.sendPluginMessage(this, "BungeeCord", bytes.toByteArray());
			
		}
		
	}
	
}
