/*
 * Tests a plugin that works inside WorldGuard regions listed in its config: it replants ripe wheat
 * broken by a player and makes wheat grow faster. Wheat outside those regions behaves normally.
 * /wheatreplenish reload rereads the region list and the speed-up switch, and it is refused to
 * players.
 */
package com.gmail.jyckosianjaya.wheatreplenish;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class WheatReplenishTest {
	@TempDir
	File dir;

	Console start() {
		Console console = new Console(dir, "WorldGuard", "target/classes");
		// Region farm spans 0 to 10 on x and z and 60 to 70 on y, so wheat at 1,64,1 is inside it
		// and wheat at 20,64,1 is outside.
		console.play("region farm 0 60 0 10 70 10", "join Steve", "block 1 64 1 WHEAT 7", "block 20 64 1 WHEAT 7");
		return console;
	}

	@Test
	void ripeWheatInAFarmIsReplanted() {
		Console console = start();
		String out = console.play("break Steve 1 64 1");
		// Ripe wheat at age 7 drops one wheat and one seed, splashes, and is reset to fresh wheat.
		assertEquals("drop WHEAT x1 at 1,64,1\ndrop WHEAT_SEEDS x1 at 1,64,1\nsound 1,64,1> ENTITY_PLAYER_SPLASH 0.5 1.5\nblock 1,64,1> WHEAT\n", out);
		// Breaking unripe wheat at age 5 leaves it in place, with no output beyond setting the
		// block.
		assertEquals("block 1,64,1> WHEAT:5\n", console.play("block 1 64 1 WHEAT 5", "break Steve 1 64 1"));
		assertTrue(console.play("break Steve 20 64 1").endsWith("block 20,64,1> AIR\n"));
	}

	@Test
	void wheatInAFarmGrowsFaster() throws Exception {
		Console console = start();
		// One growth step inside the region takes age 2 to 4, outside it takes 2 to 3, and age 6
		// stops at the maximum of 7.
		assertEquals("block 1,64,1> WHEAT:4\n", console.play("block 1 64 1 WHEAT 2", "grow 1 64 1").replaceAll("block 1,64,1> WHEAT:2\n", ""));
		assertEquals("block 20,64,1> WHEAT:3\n", console.play("block 20 64 1 WHEAT 2", "grow 20 64 1").replaceAll("block 20,64,1> WHEAT:2\n", ""));
		assertEquals("block 2,64,1> WHEAT:7\n", console.play("block 2 64 1 WHEAT 6", "grow 2 64 1").replaceAll("block 2,64,1> WHEAT:6\n", ""));
		Files.write(new File(dir, "plugins/WheatReplenish/config.yml").toPath(), "region_speed_up:\n  enabled: false\n".getBytes());
		console.play("/wheatreplenish reload");
		// With the speed-up off, the next step takes the in-region wheat from 4 to 5.
		assertEquals("block 1,64,1> WHEAT:5\n", console.play("grow 1 64 1"));
	}

	@Test
	void reloadTakesUpTheRegionList() throws Exception {
		Console console = start();
		Files.write(new File(dir, "plugins/WheatReplenish/config.yml").toPath(), "enabled_regions:\n- orchard\n".getBytes());
		assertEquals("", console.play("chat Steve /wheatreplenish reload"));
		assertTrue(console.play("/wheatreplenish reload").contains("Config reloaded!"));
		// After the region list changes, farm is no longer listed, so its wheat just breaks to
		// air.
		assertTrue(console.play("break Steve 1 64 1").endsWith("block 1,64,1> AIR\n"));
	}
}
