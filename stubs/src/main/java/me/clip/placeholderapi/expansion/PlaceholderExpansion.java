// Stand-in for PlaceholderAPI's PlaceholderExpansion.
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;
import me.clip.placeholderapi.PlaceholderHook;

import org.bukkit.Bukkit;

public abstract class PlaceholderExpansion extends PlaceholderHook {
	public abstract String getIdentifier();

	public abstract String getAuthor();

	public abstract String getVersion();

	public String getPlugin() {
		return null;
	}

	public boolean canRegister() {
		return getPlugin() == null || Bukkit.getPluginManager().getPlugin(getPlugin()) != null;
	}

	public boolean register() {
		return canRegister() && PlaceholderAPI.registerPlaceholderHook(getIdentifier(), this);
	}
}
