/*
 * Checks that the converter plugin reads the point values under the blocks key of a config.yml in
 * its folder and writes them to levelsConfig.yml as Materials.<block>.Points entries. It also
 * checks that, when that input file is missing, the plugin asks for it and ends up disabled.
 */
package com.gmail.JyckoSianjaya.BSkyBlockConverter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class SBConverterTest {
	@TempDir
	File dir;

	@Test
	void writesLevelsConfigFromBentoBoxBlocks() throws Exception {
		File folder = new File(dir, "plugins/BSkyBlockConverter");
		folder.mkdirs();
		Files.write(new File(folder, "config.yml").toPath(), "blocks:\n  DIAMOND_BLOCK: 100\n  IRON_BLOCK: 10\n".getBytes());
		// The conversion must happen while the Console is being built, because the output file is
		// read right after without any play call.
		new Console(dir, "target/classes");
		YamlConfiguration levels = YamlConfiguration.loadConfiguration(new File(folder, "levelsConfig.yml"));
		assertEquals(100, levels.getInt("Materials.DIAMOND_BLOCK.Points"));
		assertEquals(10, levels.getInt("Materials.IRON_BLOCK.Points"));
	}

	@Test
	void withoutBentoBoxConfigAsksForItAndDisables() {
		Console console = new Console(dir, "target/classes");
		assertTrue(console.play().contains("Please put BentoBox's config.yml in the BSkyBlock Converter folder!"));
		assertFalse(console.server.getPluginManager().isPluginEnabled("BSkyBlockConverter"));
	}
}
