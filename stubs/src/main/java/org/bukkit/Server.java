// Stand-in for Bukkit's Server: the one world, the players, plug-ins, services and scheduler; prints each visible effect as a line.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {
	private final Consumer<String> out;
	public final File folder;
	public final World world = new World("world");
	public final Map<String, Player> players = new LinkedHashMap<>(); // every player seen, by lower-case name
	public final List<Player> online = new ArrayList<>();
	public final List<BukkitRunnable> tasks = new ArrayList<>();
	public int lastEntityId;
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final Messenger messenger = new Messenger();

	public Server(File folder, Consumer<String> out) {
		this.folder = folder;
		this.out = out;
		Bukkit.setServer(this);
	}

	public void print(String line) {
		out.accept(line);
	}

	// One server tick: world time moves on, then the due tasks run
	public void tick() {
		world.setTime(world.getTime() + 1);
		for (BukkitRunnable task : new ArrayList<>(tasks)) {
			if (tasks.contains(task) && task.due()) {
				try {
					task.run();
				} catch (Throwable t) {
					print("console> Task of " + task.getOwner().getName() + " generated an exception: " + t);
				}
			}
		}
	}

	public Player getPlayer(String name) {
		for (Player p : online) {
			if (p.getName().equalsIgnoreCase(name)) return p;
		}
		return null;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(online);
	}

	public int broadcastMessage(String message) {
		print("broadcast> " + message);
		return online.size();
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public Messenger getMessenger() {
		return messenger;
	}

	public World getWorld(String name) {
		// Only the single world exists here, whereas Bukkit looks the name up among all loaded
		// worlds.
		return world.getName().equals(name) ? world : null;
	}

	public String getVersion() {
		return "git-StandIn (MC: 1.13.2)";
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		String[] args = new String[words.length - 1];
		System.arraycopy(words, 1, args, 0, args.length);
		for (Plugin owner : pluginManager.getPlugins()) {
			JavaPlugin plugin = (JavaPlugin) owner;
			PluginCommand command = plugin.getCommand(words[0]);
			if (command == null || !plugin.isEnabled()) continue;
			try {
				// The executor's return value is dropped and no command permission is tested
				// first, whereas Bukkit tests the permission and shows the command's usage when
				// the executor returns false.
				command.getExecutor().onCommand(sender, command, words[0], args);
			} catch (Throwable t) {
				sender.sendMessage("An internal error occurred while attempting to perform this command");
				print("console> Unhandled exception executing command '" + commandLine + "' in plugin " + plugin.getName() + ": " + t);
			}
			return true;
		}
		sender.sendMessage("Unknown command: " + commandLine);
		return false;
	}
}
