/*
 * Plugin entry point that, on enable, stores itself for getInstance, writes the default config to
 * disk, then creates the storage, event listener and command executor.
 */
package com.gmail.JyckoSianjaya.DangerousPig;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.java.JavaPlugin;

public class DangerousPig extends JavaPlugin {
	
	private static DangerousPig instance;
	private CNYStorage storage;
	
	public static DangerousPig getInstance() {
		return instance;
	}
	
	@Override
	public void onEnable() {
		instance = this;
		getConfig().options().copyDefaults(true);
		saveConfig();
		storage = new CNYStorage(this);
		getServer().getPluginManager().registerEvents(new SimpleEvent(this), this);
		getCommand("dangerouspig").setExecutor(new SimpleCommand());
	}
	
	public CNYStorage getStorage() {
		return storage;
	}
	
	public Economy getEconomy() {
		// Looked up on each call, so this gives null while no Economy provider is registered.
		return getServer().getServicesManager().load(Economy.class);
	}
}
