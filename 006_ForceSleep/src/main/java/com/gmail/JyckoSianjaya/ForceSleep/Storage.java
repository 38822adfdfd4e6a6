/*
 * Holds the plugin's config-derived state as a lazily created singleton: the detected server
 * version, the reference world, the auto sleep time, timed warning actions and no-wakeup hours,
 * plus per-player bed blocks to restore. The constructor detects the version before loading the
 * config, and reload re-reads the values from the plugin config on each call. SleepListener and
 * SleepRunnable read this state through the getters.
 */
package com.gmail.JyckoSianjaya.ForceSleep;

import com.gmail.JyckoSianjaya.ForceSleep.Runnable.SleepAction;
import com.gmail.JyckoSianjaya.ForceSleep.Utility.BedData;
import com.gmail.JyckoSianjaya.ForceSleep.Utility.Utility;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Storage {

	private static Storage instance;
	/**
	 * Static and set only by checkVer from the constructor, so it stays null until getInstance
	 * first runs.
	 */
	private static ServerVersion version;

	public enum ServerVersion{
		Unknown, Ver_18, Ver_19, Ver_110, Ver_111, Ver_112, Ver_113
	} 
	/*
	 * Warning actions keyed by the time string at which they are shown.
	 */
	private HashMap<String, SleepAction> sleeps = new HashMap<String, SleepAction>();

	/*
	 * Bed blocks to restore for each player once they leave the bed.
	 */
	private HashMap<Player, BedData> beddata = new HashMap<Player, BedData>();
	private String sleeptime; //The time when everyone sleep..
	/**
	 * Hours during which leaving a bed is undone; filled from no_wakeup_hour.
	 */
	private ArrayList<Integer> nowakeup = new ArrayList<Integer>();
	private World worldreference; //The main reference world

	private Storage() {
		checkVer();
		reload();
	}

	public BedData getBedData(Player p) { //used to get the placement of bedblock so that it can revert to the actuall bed (MATERIAL)
		return beddata.get(p);
	}

	public void setBedData(Player p, BedData bed) { //used to set the placement of bedblock
		beddata.put(p, bed);
	}

	public void removeBedData(Player p) {
		beddata.remove(p);
	}

	public void reload() { //used for reloading the time and stuff
		ForceSleep.getInstance().reloadConfig();
		FileConfiguration config = ForceSleep.getInstance().getConfig();
		//World main
		String world = config.getString("world_time_reference");
		//Time
		sleeptime = config.getString("auto_sleep_time");
		// If the world lookup fails, the plugin is disabled and reload returns before the warnings
		// and no-wakeup hours are rebuilt, so those keep what they held before (empty on first
		// load).
		try {
			World w = Bukkit.getWorld(world);
			if(w == null) {
				Utility.sendConsole("The world: " + world + " does not exist! ForceSleep is disabled..");
				Bukkit.getServer().getPluginManager().disablePlugin(ForceSleep.getInstance());
				return; //Return = Don't continue, others are skipped
			}
			worldreference = w;
		}catch(NullPointerException e) {
			Utility.sendConsole("The world: " + world + " does not exist! ForceSleep is disabled..");
			Bukkit.getServer().getPluginManager().disablePlugin(ForceSleep.getInstance());
			return;
		}
		
		ConfigurationSection times = config.getConfigurationSection("auto_sleep_warnings");
		sleeps.clear();
		// Each key is a time string matched against the reference world's formatted time; the
		// value is read when the action runs and split on underscores, e.g. "&cSleep_&7Now" gives
		// title "&cSleep" and subtitle "&7Now".
		for(String str:times.getKeys(false)) {
			sleeps.put(str, new SleepAction() { //Broadcasts the "title_subtitle" warning configured for this time
				@Override
				public void run() { 
					String[] things = times.getString(str).split("_");
					Utility.broadcastTitle(25, 30, 15, things[0], things[1]);
				}
			});
		}
		// Spaces are stripped before splitting on commas, so "22, 23,0" yields hours 22, 23 and 0;
		// any non-numeric entry makes parseInt throw.
		String nowake = config.getString("no_wakeup_hour").replaceAll(" ", "");
		nowakeup.clear();
		for(String str:nowake.split(",")) {
			nowakeup.add(Integer.parseInt(str));
		}
	}
	
	public boolean isNoWakeUp(int hour) {
		return nowakeup.contains(hour);
	}

	public String getAutoSleepTime() {
		return sleeptime;
	}

	public World getWorldReference() {
		return this.worldreference;
	}

	public SleepAction getSleepAction(String time) {
		return sleeps.get(time);
	}

	/**
	 * The first caller triggers version detection and a config load, which needs ForceSleep's
	 * instance to be set already.
	 */
	public static Storage getInstance() {
		if(instance == null) instance = new Storage();
		return instance;
	}

	public static ServerVersion getServerVersion() {
		return Storage.version;
	}
	
	/**
	 * Checks run in order and the first substring match wins; a version string matching none
	 * leaves Unknown.
	 */
	private void checkVer() {
		String ver = Bukkit.getVersion();
		if(ver.contains("1.8")) {
			Storage.version = ServerVersion.Ver_18;
			Utility.sendConsole("&eRPGSleep // &7Detected Server Version: &e1.8.X");
			return;
		}
		else if(ver.contains("1.9")) {
			Storage.version = ServerVersion.Ver_19;
			Utility.sendConsole("&eRPGSleep // &7Detected Server Version: &e1.9.X");
			return;
		}
		else if(ver.contains("1.10")) {
			Storage.version = ServerVersion.Ver_110;
			Utility.sendConsole("&6RPGSleep // &7Detected Server Version: &e1.10.X");
			return;
		}
		else if(ver.contains("1.11")) {
			Storage.version = ServerVersion.Ver_111;
			Utility.sendConsole("&9RPGSleep // &7Detected Server Version: &e1.11.X");
			return;
		}
		else if(ver.contains("1.12")) {
			Storage.version = ServerVersion.Ver_112;
			Utility.sendConsole("&dRPGSleep// &7Detected Server Version: &e1.12.X");
			return;
		}
		else if(ver.contains("1.13")) {
			Storage.version = ServerVersion.Ver_113;
			Utility.sendConsole("&bRPGSleep // &7Detected Server Version: &e1.13.X");
			return;
		}
		Storage.version = ServerVersion.Unknown;
	}
}
