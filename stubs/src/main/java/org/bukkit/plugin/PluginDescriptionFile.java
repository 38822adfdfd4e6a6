// Stand-in for Bukkit's PluginDescriptionFile: name, main class and commands of a plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final String name;
	private final String main;
	private final Map<String, Object> commands;

	@SuppressWarnings("unchecked")
	public PluginDescriptionFile(InputStream stream) {
		Map<String, Object> yml = new Yaml().load(stream);
		// Missing keys become the string null here, where Bukkit throws
		// InvalidDescriptionException.
		name = String.valueOf(yml.get("name"));
		main = String.valueOf(yml.get("main"));
		commands = yml.containsKey("commands") ? (Map<String, Object>) yml.get("commands") : Collections.emptyMap();
	}

	public PluginDescriptionFile(String pluginName, String pluginVersion, String mainClass) {
		// The version is ignored here.
		name = pluginName;
		main = mainClass;
		commands = Collections.emptyMap();
	}

	public String getName() {
		return name;
	}

	public String getMain() {
		return main;
	}

	public Map<String, Object> getCommands() {
		return commands;
	}
}
