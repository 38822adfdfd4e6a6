/*
 * Plugin entry point: on enable it starts metrics, builds the shared RawStorage, registers the
 * consume listener and binds the rawfree command.
 */
package com.gmail.jyckosianjaya.rawramsay;

import com.gmail.jyckosianjaya.rawramsay.utility.ActionBarAPI;
import com.gmail.jyckosianjaya.rawramsay.utility.Utility;

import org.bukkit.plugin.java.JavaPlugin;

public class RawFree extends JavaPlugin {
	
	private RawStorage storage;
	
	@Override
	public void onEnable() {
		new Metrics(this);
		
		// The storage is built before the listener is registered, since RawEvent reads it through
		// getStorage on each event.
		storage = new RawStorage(this);
		Utility.sendConsole("&cRaw > &7Loaded storage..");
		getServer().getPluginManager().registerEvents(new RawEvent(this), this);
		getCommand("rawfree").setExecutor(new RawCmd(this));
		Utility.sendConsole("&cRaw > &7All good sir.");
	}
	
	public RawStorage getStorage() {
		return storage;
	}
	
	//ABAPI
	private ActionBarAPI aba = ActionBarAPI.getInstance();

}
