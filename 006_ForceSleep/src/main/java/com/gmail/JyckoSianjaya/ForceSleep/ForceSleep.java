package com.gmail.JyckoSianjaya.ForceSleep;

import com.gmail.JyckoSianjaya.ForceSleep.Commands.SleepCommand;
import com.gmail.JyckoSianjaya.ForceSleep.Events.SleepListener;
import com.gmail.JyckoSianjaya.ForceSleep.Runnable.SleepRunnable;
import com.gmail.JyckoSianjaya.ForceSleep.Utility.ActionBarAPI;
import com.gmail.JyckoSianjaya.ForceSleep.Utility.Utility;

import org.bukkit.plugin.java.JavaPlugin;

public class ForceSleep extends JavaPlugin {
	
	private ActionBarAPI aba = ActionBarAPI.getInstance(); //This API allows sending ActionBar messages, which are the thing that writes above the hotbar ;)
	private Storage storage;
	private SleepRunnable run; //Runs the timed sleep checks and the queued tasks
	
	private static ForceSleep instance;
	
	public static ForceSleep getInstance() {
		return instance;
	}
	
	public void onEnable() {
		// Set first, because Storage.reload and the scheduler's timers call getInstance().
		instance = this;
		Utility.sendConsole("&2RPGSleep > &7Starting plugin...");
		new Metrics(this);
		getServer().getPluginManager().registerEvents(new SleepListener(), this);
		// Defaults are copied and saved before Storage is created, since its constructor reloads
		// and reads this config.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
		this.getCommand("rpgsleep").setExecutor(new SleepCommand());
		storage = Storage.getInstance(); 
		run = SleepRunnable.getInstance(); //creates new instance
		// The time check first runs 16 ticks later, so the reference is in place before it reads
		// it.
		run.setReference(storage.getWorldReference()); //The world whose time drives the sleep schedule
	}
	
	public void onDisable() {
		
	}
}
