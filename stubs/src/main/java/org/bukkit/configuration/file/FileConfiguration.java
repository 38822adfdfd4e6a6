// Stand-in for Bukkit's FileConfiguration: a root section with defaults and save options.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration extends ConfigurationSection {
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfiguration() {
		root = this;
	}

	public FileConfigurationOptions options() {
		return options;
	}

	/**
	 * Null is kept here; Bukkit throws.
	 */
	public void setDefaults(ConfigurationSection defaults) {
		this.defaults = defaults;
	}

	public abstract void save(File file) throws IOException;
}
