/*
 * Keeps the config's messages list and returns one entry at random, with %p replaced by the
 * player's name. The constructor writes default config values to disk before the first load.
 */
package com.gmail.jyckosianjaya.rawramsay;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class RawStorage {
	
	private RawFree plugin;
	private ArrayList<String> messages = new ArrayList<String>();
	public RawStorage(RawFree plugin) {
		this.plugin = plugin;
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
		reloadConfig();
	}
	public void reloadConfig() {
		FileConfiguration config = plugin.getConfig();
		messages = new ArrayList<String>(config.getStringList("messages"));
	}
	
	public String getRandomMsg(Player player) {
		// This guard is needed because nextInt(0) throws on an empty list.
		if (messages.isEmpty()) return "";
		Random rand = new Random();
		int index = rand.nextInt(messages.size());
		String msg = messages.get(index);
		msg = msg.replaceAll("%p", player.getName());
		return msg;
	}

}
