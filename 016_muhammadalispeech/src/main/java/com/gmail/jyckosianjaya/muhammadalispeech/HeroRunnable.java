package com.gmail.jyckosianjaya.muhammadalispeech;

import java.util.ArrayList;

import org.bukkit.scheduler.BukkitRunnable;

public class HeroRunnable extends BukkitRunnable {
	
	private ArrayList<SimpleTask> tasks = new ArrayList<SimpleTask>();
	
	public HeroRunnable(MakeTheWorldBetter plugin) {
		// one step every two seconds
		runTaskTimer(plugin, 40L, 40L);
	}
	
	public void addTask(SimpleTask task) {
		tasks.add(task);
	}
	
	@Override
	public void run() {
		for (SimpleTask task : new ArrayList<>(tasks)) { //Iterate a copy so tasks can be removed while looping
			if (task.isDestroyed()) {
				task.runTaskOnDeath();
				tasks.remove(task);
			} else {
				task.reduceHealth();
				task.run();
			}
		}
	}
}
