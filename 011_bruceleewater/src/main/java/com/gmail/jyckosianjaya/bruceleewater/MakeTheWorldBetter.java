/*
 * Plugin entry point that registers the brucelee command and this chat listener, and holds the
 * single current SimpleTask and the shared HeroRunnable that BruceCommand uses.
 */
package com.gmail.jyckosianjaya.bruceleewater;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MakeTheWorldBetter extends JavaPlugin implements Listener {
	
	/**
	 * Null until the first command, and still set after the task is destroyed, so callers also
	 * check isDestroyed.
	 */
	private SimpleTask task;
	private HeroRunnable runnable;
	
	@Override
	public void onEnable(){
		runnable = new HeroRunnable(this);
		this.getCommand("brucelee").setExecutor(new BruceCommand(this));
		this.getServer().getPluginManager().registerEvents(this, this);
	}

	@EventHandler
	public void onChat(PlayerChatEvent event) {
		// Chat from every player is cancelled while a task is set and not yet destroyed.
		if (this.task != null && !this.task.isDestroyed()){
			event.setCancelled(true);
		}
		
	}
	
	@Override
	public void onDisable(){
		Utility.sendConsole("Bruce Lee: Be water my friend.");
	}
	
	public SimpleTask getTask() {
		return this.task;
	}
	
	public void setTask(SimpleTask newTask) {
		this.task = newTask;
	}
	
	public HeroRunnable getRunnable() {
		return this.runnable;
	}

}
