// Stand-in for Bukkit's PluginManager: the loaded plug-ins, enabling and disabling, listeners and event calls.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	private final List<Handler> handlers = new ArrayList<>();

	private static class Handler {
		Plugin plugin;
		Listener listener;
		Method method;
	}

	public void addPlugin(JavaPlugin plugin) {
		plugins.put(plugin.getName(), plugin);
	}

	public Plugin[] getPlugins() {
		return plugins.values().toArray(new Plugin[0]);
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public boolean isPluginEnabled(String name) {
		Plugin plugin = plugins.get(name);
		return plugin != null && plugin.isEnabled();
	}

	public void enablePlugin(Plugin plugin) {
		try {
			((JavaPlugin) plugin).setEnabled(true);
		} catch (Throwable t) {
			Bukkit.getServer().print("console> Error occurred while enabling " + plugin.getName() + " (Is it up to date?): " + t);
		}
	}

	public void disablePlugin(Plugin plugin) {
		try {
			((JavaPlugin) plugin).setEnabled(false);
		} catch (Throwable t) {
			Bukkit.getServer().print("console> Error occurred while disabling " + plugin.getName() + ": " + t);
		}
		handlers.removeIf(h -> h.plugin == plugin);
		Bukkit.getServer().tasks.removeIf(task -> task.getOwner() == plugin);
	}

	public static void checkEnabled(Plugin plugin, String what) {
		if (!plugin.isEnabled()) throw new IllegalPluginAccessException("Plugin attempted to register " + what + " while not enabled");
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		checkEnabled(plugin, listener.toString());
		// Only public methods are scanned, and EventHandler priority and ignoreCancelled play no
		// part; Bukkit also takes declared non-public methods and orders handlers by priority.
		for (Method method : listener.getClass().getMethods()) {
			if (!method.isAnnotationPresent(EventHandler.class) || method.getParameterCount() != 1) continue;
			method.setAccessible(true);
			Handler handler = new Handler();
			handler.plugin = plugin;
			handler.listener = listener;
			handler.method = method;
			handlers.add(handler);
		}
	}

	public void callEvent(Event event) {
		for (Handler h : new ArrayList<>(handlers)) {
			// Any handler whose parameter type the event is an instance of receives it, in
			// registration order; Bukkit dispatches through the HandlerList of the event class
			// instead.
			if (!h.method.getParameterTypes()[0].isInstance(event)) continue;
			try {
				h.method.invoke(h.listener, event);
			} catch (InvocationTargetException | IllegalAccessException e) {
				Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
				Bukkit.getServer().print("console> Could not pass event " + event.getClass().getSimpleName() + " to " + h.plugin.getName() + ": " + cause);
			}
		}
	}
}
