// The stand-in server's console: starts the server with the named stand-ins and plug-ins, then plays the server's and the players' part, a line at a time.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
	public final Server server;
	private final PluginManager plugins;
	private final StringBuilder recent = new StringBuilder();

	public Console(File folder, String... args) {
		server = new Server(folder, line -> {
			System.out.println(line);
			recent.append(line).append('\n');
		});
		plugins = server.getPluginManager();
		for (String arg : args) {
			try {
				load(arg);
			} catch (Exception e) {
				server.print("console> Could not load " + arg + ": " + e);
			}
		}
		for (Plugin plugin : plugins.getPlugins()) plugins.enablePlugin(plugin);
	}

	public static void main(String[] args) throws IOException {
		Console console = new Console(new File("."), args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) console.run(line);
		console.close();
	}

	// Runs the lines and gives what was printed since the last call
	public String play(String... lines) {
		for (String line : lines) run(line);
		String out = recent.toString();
		recent.setLength(0);
		return out;
	}

	public void close() {
		List<Plugin> all = new ArrayList<>();
		Collections.addAll(all, plugins.getPlugins());
		Collections.reverse(all);
		for (Plugin plugin : all) plugins.disablePlugin(plugin);
	}

	private void load(String arg) throws Exception {
		File file = new File(arg).getAbsoluteFile();
		URLClassLoader loader = new ChildFirstLoader(file.toURI().toURL());
		URL yml = loader.findResource("plugin.yml");
		if (yml == null) throw new IOException("no plugin.yml");
		try (InputStream in = yml.openStream()) {
			PluginDescriptionFile description = new PluginDescriptionFile(in);
			create(description, loader.loadClass(description.getMain()), loader);
		}
	}

	private void create(PluginDescriptionFile description, Class<?> main, URLClassLoader loader) throws Exception {
		JavaPlugin.loadingDescription = description;
		JavaPlugin.loadingClassLoader = loader;
		plugins.addPlugin((JavaPlugin) main.getDeclaredConstructor().newInstance());
	}

	public void run(String line) {
		String[] w = line.trim().split(" +");
		try {
			switch (w[0]) {
			case "":
				break;
			case "join":
				join(w[1]);
				break;
			case "quit":
				Player leaving = player(w[1]);
				plugins.callEvent(new PlayerQuitEvent(leaving));
				server.online.remove(leaving);
				server.print(leaving.getName() + " left the game");
				break;
			case "op":
				player(w[1]).op = true;
				break;
			case "perm":
				player(w[1]).permissions.add(w[2]);
				break;
			case "chat":
				chat(player(w[1]), line.trim().split(" +", 3)[2]);
				break;
			case "tick":
				for (int i = Integer.parseInt(w[1]); i > 0; i--) server.tick();
				break;
			default:
				if (!line.trim().startsWith("/")) throw new IllegalArgumentException("unknown line");
				server.dispatchCommand(server.getConsoleSender(), line.trim().substring(1));
			}
		} catch (RuntimeException e) {
			server.print("error> " + line + ": " + e);
		}
	}

	private Player player(String name) {
		Player player = server.getPlayer(name);
		if (player == null) throw new IllegalArgumentException(name + " is not online");
		return player;
	}

	private void join(String name) {
		Player player = server.players.get(name.toLowerCase());
		if (player == null) {
			player = new CraftPlayer(name, server.world.getSpawnLocation());
			server.players.put(name.toLowerCase(), player);
		} else {
			player.playedBefore = true;
		}
		server.online.add(player);
		server.print(name + " joined the game");
		plugins.callEvent(new PlayerJoinEvent(player));
	}

	private void chat(Player player, String text) {
		if (text.startsWith("/")) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, text);
			plugins.callEvent(event);
			if (!event.isCancelled()) server.dispatchCommand(player, event.getMessage().substring(1));
			return;
		}
		PlayerChatEvent event = new PlayerChatEvent(player, text);
		plugins.callEvent(event);
		if (!event.isCancelled()) server.print("<" + player.getName() + "> " + event.getMessage());
	}

	// Each plug-in gets its own classes, and with them its own static state
	static class ChildFirstLoader extends URLClassLoader {
		ChildFirstLoader(URL url) {
			super(new URL[] { url }, Console.class.getClassLoader());
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				if (loaded != null) return loaded;
				try {
					return findClass(name);
				} catch (ClassNotFoundException e) {
					return super.loadClass(name, resolve);
				}
			}
		}
	}
}
