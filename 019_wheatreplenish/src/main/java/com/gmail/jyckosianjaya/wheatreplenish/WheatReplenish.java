/*
 * Plugin entry point: on enable it registers the command executor and the wheat listener, then
 * builds the WheatStorage that loads the config, logging each step to the console.
 */
package com.gmail.jyckosianjaya.wheatreplenish;

import org.bukkit.plugin.java.JavaPlugin;

public class WheatReplenish extends JavaPlugin {
	
	private WheatStorage storage;
	
	/**
	 * Starts with Bukkit & colour codes and is put in front of each console message.
	 */
	String prefix = "&a&lWheatReplenish >> &7";

	public void onEnable()
	{
		Utility.sendConsole(prefix + "Enabling plugin..");
		
		// Register command
		getCommand("wheatreplenish").setExecutor(new WheatCmd(this));
		Utility.sendConsole(prefix + "Registered Command!");
		
		// Register listener
		getServer().getPluginManager().registerEvents(new WheatEvents(this), this);
		Utility.sendConsole(prefix + "Registered Events!");

		//load config
		storage = new WheatStorage(this);
		Utility.sendConsole(prefix + "Config loaded!");
		
	}

	/**
	 * Returns the storage built in onEnable, or null if called before it.
	 */
	public WheatStorage getStorage() {
		return storage;
	}
}
