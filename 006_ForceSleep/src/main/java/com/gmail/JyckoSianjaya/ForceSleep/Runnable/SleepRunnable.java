package com.gmail.JyckoSianjaya.ForceSleep.Runnable;

import com.gmail.JyckoSianjaya.ForceSleep.ForceSleep;
import com.gmail.JyckoSianjaya.ForceSleep.Storage;
import com.gmail.JyckoSianjaya.ForceSleep.Utility.Utility;
import com.gmail.JyckoSianjaya.ForceSleep.Utility.Utility_SLEEP_13;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Singleton whose three repeating timers start on the first getInstance(), so the plugin must
 * already be enabled.
 */
public class SleepRunnable {

	private static SleepRunnable instance;
	private World ref;
	private Boolean sleptplayers = false; 
	private String lasttime = ""; //last handled time string, so each time is only acted on once
	private ArrayList<SleepTask> tasks = new ArrayList<SleepTask>(); //tasks run asynchronously every tick
	private ArrayList<SleepTask> synctasks = new ArrayList<SleepTask>(); //tasks run on the main thread every tick

	private int health = 0; //runs of the time check left before sleptplayers is reset

	private SleepRunnable() {
		Storage storage = Storage.getInstance();
		new BukkitRunnable() {
			@Override
			public void run() {
				// Moves tick 18000 to zero and wraps negatives, e.g. tick 6000 gives -12000 +
				// 24000 = 12000.
				long align = ref.getTime() - 18000L;
				if(align < 0) align += 24000L;
				String t = Utility.getTime(align);
				// After an auto-sleep, health 5 keeps the flag set for six more checks (about 96
				// ticks), so the same time cannot fire it twice.
				if(sleptplayers){
					if(health <= 0) sleptplayers = false;
					--health;
				}
				if(lasttime.equals(t)) return; //Same time as the last run, nothing new to do
				lasttime = t;
				if(storage.getAutoSleepTime().equals(t) && !sleptplayers) {
					// Players are forced into bed only on 1.13; other versions just mark the sleep
					// as done.
					if(Storage.getServerVersion() == Storage.ServerVersion.Ver_113) {
						for (Player p : Bukkit.getOnlinePlayers()) {
							if(p.isSleeping()) continue;
							Utility_SLEEP_13.ProtocolSleep(p);
							Utility.sendActionBar(p, "&9&lTime to sleep...");
						}
					}
					sleptplayers = true;
					health = 5;
				}
				SleepAction possible = storage.getSleepAction(t);
				if(possible != null) possible.run();
			}
		}.runTaskTimer(ForceSleep.getInstance(), 16L, 16L);
		
		new BukkitRunnable() { //-- ASYNC Task --
			@Override
			public void run() {
				for(SleepTask task:new ArrayList<>(tasks)) { //Iterate a copy so tasks can be removed while looping
					// A task added with health n runs n times and is dropped on the next tick;
					// health 0 or less is dropped without running.
					if(task.getHealth() <= 0) {
						tasks.remove(task);
					}else {
						task.reduceHealth();
						task.run();
					}
				}
			}
		}.runTaskTimerAsynchronously(ForceSleep.getInstance(), 1, 1);
		
		new BukkitRunnable() { //-- SYNC Task --
			@Override
			public void run() {
				for(SleepTask task:new ArrayList<>(synctasks)) { //Iterate a copy so tasks can be removed while looping
					if(task.getHealth() <= 0) {
						synctasks.remove(task);
					}else {
						task.reduceHealth();
						task.run();
					}
				}
			}
		}.runTaskTimer(ForceSleep.getInstance(), 1, 1);
	}
	
	/**
	 * Sync tasks run on the main thread each tick; addTask ones run off it.
	 */
	public void addSyncTask(SleepTask task) {
		synctasks.add(task);
	}
	
	public void addTask(SleepTask task) {
		tasks.add(task);
	}

	public void setReference(World world) {
		ref = world;
	}

	public static SleepRunnable getInstance() {
		if(instance == null) instance = new SleepRunnable();
		return instance;
	}
}
