// Stand-in for Bukkit's IllegalPluginAccessException: a disabled plug-in registering a listener or task.
package org.bukkit.plugin;

public class IllegalPluginAccessException extends RuntimeException {
	public IllegalPluginAccessException(String message) {
		super(message);
	}
}
