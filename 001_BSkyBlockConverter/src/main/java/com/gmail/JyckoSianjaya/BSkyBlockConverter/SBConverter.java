/*
 * Copies BentoBox-style block point values into a levels file when the plugin enables. It reads
 * config.yml from the data folder and takes the entries under "blocks". Each one is written to
 * levelsConfig.yml as Materials.<block>.Points, and that file is created if it is absent. If
 * config.yml or its blocks section is missing, the plugin disables itself before writing anything.
 */
package com.gmail.JyckoSianjaya.BSkyBlockConverter;

import java.io.File;
import java.io.IOException;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class SBConverter extends JavaPlugin{

	@Override
	public void onEnable(){
		File bentoBoxConfig = new File(this.getDataFolder(), "config.yml");
		if (!bentoBoxConfig.exists()) {
			Utility.sendConsole("&cPlease put BentoBox's config.yml in the BSkyBlock Converter folder!");
			this.setEnabled(false);
			return;
		}
		File bSkyBlockConfig = new File(this.getDataFolder(), "levelsConfig.yml");
		if (!bSkyBlockConfig.exists()) {
			try {
				bSkyBlockConfig.createNewFile();
			} catch (IOException e) {
			}
		}

		YamlConfiguration bentoBox = YamlConfiguration.loadConfiguration(bentoBoxConfig);
		ConfigurationSection blocksSection = bentoBox.getConfigurationSection("blocks");
		if (blocksSection == null) {
			Utility.sendConsole("&cBentoBox's config.yml has no blocks section!");
			this.setEnabled(false);
			return;
		}
		// With false, only direct children of blocks are returned, so nested entries are not
		// flattened into separate materials.
		Set<String> blocks = blocksSection.getKeys(false);

		// Loading the existing file first keeps any keys outside Materials when it is saved again;
		// createSection then replaces only Materials.
		YamlConfiguration skyBlock = YamlConfiguration.loadConfiguration(bSkyBlockConfig);

		// Each block value becomes Materials.<block>.Points
		ConfigurationSection materialSection = skyBlock.createSection("Materials");
		for (String blockType : blocks) {
			// getInt gives 0 for a non-numeric value, so "STONE: abc" is written as Points 0.
			int worth = blocksSection.getInt(blockType);
			ConfigurationSection block = materialSection.createSection(blockType);
			block.set("Points", worth);
		}

		try {
			skyBlock.save(bSkyBlockConfig);
		} catch (IOException e) {
			Utility.sendConsole("&cCould not save levelsConfig.yml: " + e.getMessage());
		}
	}

	@Override
	public void onDisable(){
	}
}
