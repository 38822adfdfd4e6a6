// Stand-in for bStats' Metrics as ForceSleep ships it: sends nothing.
package com.gmail.JyckoSianjaya.ForceSleep;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	/**
	 * Empty, unlike bStats' Metrics, which schedules data submission.
	 */
	public Metrics(JavaPlugin plugin) {
	}
}
