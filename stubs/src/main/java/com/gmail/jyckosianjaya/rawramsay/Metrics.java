// Stand-in for bStats' Metrics as RawFree ships it: sends nothing.
package com.gmail.jyckosianjaya.rawramsay;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
	public Metrics(JavaPlugin plugin) {
	}
}
