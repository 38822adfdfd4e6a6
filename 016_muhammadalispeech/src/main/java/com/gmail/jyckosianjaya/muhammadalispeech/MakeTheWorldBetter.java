package com.gmail.jyckosianjaya.muhammadalispeech;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin Main Class
 *
 */
public class MakeTheWorldBetter extends JavaPlugin implements Listener {

	private SimpleTask task;
	private HeroRunnable runnable;

	@Override
	public void onEnable() {
		// The runnable must exist before the command can run, since redo adds every new task to
		// it.
		this.runnable = new HeroRunnable(this);
		this.getCommand("muhammadali").setExecutor(new AliCommand(this));


		this.getServer().getPluginManager().registerEvents(this, this);
	}

	@EventHandler
	public void onChat(PlayerChatEvent e) {
		// Player chat is cancelled while a speech task exists and is not destroyed. Once the task
		// is destroyed, chat goes through again.
		if (this.task != null && !task.isDestroyed()) {
			e.setCancelled(true);
		}
	}

	@Override
	public void onDisable() {
		Utility.sendConsole("Thanks for listening to Muhammad Ali's speech.");
	}


	/**
	 * Gets the task instance.
	 *
	 * @return task instance
	 */
	public SimpleTask getTask() {
		return this.task;
	}

	/**
	 * Sets the task instance.
	 *
	 * @param newTask new task
	 */
	public void setTask(SimpleTask newTask) {
		this.task = newTask;
	}

	/**
	 * Gets the runnable instance.
	 *
	 * @return runnable instance
	 */
	public HeroRunnable getRunnable() {
		return this.runnable;
	}
}
