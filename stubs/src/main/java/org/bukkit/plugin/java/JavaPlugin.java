// Stand-in for Bukkit's JavaPlugin: data folder, config over the jar's config.yml, commands, logger, enabling.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin implements Plugin, CommandExecutor {
	// Set by the loader before each plug-in is created, so field initialisers can use the config
	public static PluginDescriptionFile loadingDescription;
	public static URLClassLoader loadingClassLoader;

	private final PluginDescriptionFile description = loadingDescription;
	private final URLClassLoader classLoader = loadingClassLoader;
	private final File dataFolder = new File(Bukkit.getServer().folder, "plugins/" + description.getName());
	private final File configFile = new File(dataFolder, "config.yml");
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private boolean enabled = false;
	private FileConfiguration config;
	private Logger logger;

	public JavaPlugin() {
		for (String name : description.getCommands().keySet()) {
			commands.put(name.toLowerCase(), new PluginCommand(name, this));
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	@Override
	public String getName() {
		return description.getName();
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		if (this.enabled == enabled) return;
		this.enabled = enabled;
		if (enabled) onEnable();
		else onDisable();
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(configFile);
		// A null class loader just skips the defaults; Bukkit's JavaPlugin constructor refuses to
		// run unless the plug-in was loaded by its plugin class loader.
		URL defaults = classLoader == null ? null : classLoader.findResource("config.yml");
		if (defaults == null) return;
		try {
			config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(defaults.openStream(), StandardCharsets.UTF_8)));
		} catch (IOException e) {
			getLogger().severe("Cannot load the default config.yml: " + e);
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			getLogger().severe("Could not save config to " + configFile + ": " + e);
		}
	}

	public Logger getLogger() {
		if (logger == null) {
			logger = new Logger(getName(), null) {
				@Override
				public void log(LogRecord record) {
					// Level, parameters and any thrown exception are dropped and only the raw
					// message is printed; Bukkit's plugin logger passes the whole record,
					// prefixed, to the server logger.
					Bukkit.getServer().print("console> [" + getName() + "] " + record.getMessage());
				}
			};
		}
		return logger;
	}
}
