// Stand-in for Bukkit's BukkitRunnable: repeating tasks run on the stand-in server's ticks, all on one thread.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public abstract class BukkitRunnable implements Runnable, BukkitTask {
	private Plugin owner;
	private long period;
	private long wait;

	public Plugin getOwner() {
		return owner;
	}

	// Counts down one tick; true when the task is to run now
	public boolean due() {
		if (--wait > 0) return false;
		wait = period;
		return true;
	}

	public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
		PluginManager.checkEnabled(plugin, "a task");
		owner = plugin;
		this.period = Math.max(1, period);
		wait = Math.max(1, delay);
		Bukkit.getServer().tasks.add(this);
		return this;
	}

	public BukkitTask runTaskTimerAsynchronously(Plugin plugin, long delay, long period) {
		return runTaskTimer(plugin, delay, period);
	}
}
