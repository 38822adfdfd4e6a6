/*
 * Tests a plugin that sends warning titles ahead of a set clock time and then forces every online
 * player into bed. Its /rpgsleep command reloads the schedule. Each test writes config.yml, then
 * starts the server with two players, a bed under the first player and the second player moved
 * away from it.
 */
package com.gmail.JyckoSianjaya.ForceSleep;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class ForceSleepTest {
	@TempDir
	File dir;
	String started;
	/**
	 * The underscore splits the title from the subtitle, as the 'One hour left | Get home' output
	 * shows.
	 */
	String warning = "auto_sleep_warnings:\n  '21:00': '&cOne hour left_&7Get home'\n";

	Console start(String config) throws Exception {
		if (config != null) {
			new File(dir, "plugins/ForceSleep").mkdirs();
			Files.write(new File(dir, "plugins/ForceSleep/config.yml").toPath(), config.getBytes());
		}
		Console console = new Console(dir, "target/classes");
		started = console.play("join Steve", "join Alex", "block 0 63 0 RED_BED", "tp Alex 5 64 5");
		return console;
	}

	@Test
	void warnsThenPutsEveryoneToSleepBeforeMidnight() throws Exception {
		Console console = start(warning);
		// Ticks count 1000 per hour from 06:00, so 14990 plus 16 ticks crosses 15000, which is
		// 21:00.
		String out = console.play("time 14990", "tick 16");
		assertTrue(out.contains("title Steve> §cOne hour left | §7Get home") && out.contains("title Alex>"), out);
		assertFalse(console.play("time 15490", "tick 16").contains("title"));
		// 15990 plus 17 ticks crosses 16000, which is 22:00, the moment the test expects sleep.
		out = console.play("time 15990", "tick 17");
		assertTrue(out.contains("sleep Steve> 0,63,0\nactionbar Steve> §9§lTime to sleep..."), out);
		// The player with no bed gets one placed where they stand and is shown air there, while
		// the first player uses the existing bed.
		assertTrue(out.contains("block 5,64,5> BLACK_BED") && out.contains("sleep Alex> 5,64,5\nblockchange Alex 5,64,5> AIR"), out);
		assertFalse(out.contains("block 0,64,0"), out);
		// Waking before morning puts the player back in bed; at time 0 the placed bed is removed
		// instead.
		assertEquals("wake Alex\nsleep Alex> 5,64,5\n", console.play("wake Alex"));
		assertEquals("wake Alex\nblock 5,64,5> AIR\n", console.play("time 0", "wake Alex"));
	}

	@Test
	void adminReloadsTheSchedule() throws Exception {
		Console console = start(warning);
		Files.write(new File(dir, "plugins/ForceSleep/config.yml").toPath(), "auto_sleep_time: '23:00'\nauto_sleep_warnings:\n  '22:30': 'Late_Bed'\n".getBytes());
		// The user permission alone does not allow a reload, so there is no output.
		assertEquals("", console.play("perm Steve forcesleep.user", "chat Steve /rpgsleep"));
		assertTrue(console.play("/rpgsleep").contains("Config reloaded."));
		assertFalse(console.play("time 14990", "tick 16").contains("title"));
		assertFalse(console.play("time 15990", "tick 17").contains("sleep"));
		// 16490 plus 16 ticks crosses 16500, which is 22:30, the reloaded warning time.
		assertTrue(console.play("time 16490", "tick 16").contains("title Steve> Late | Bed"));
		assertTrue(console.play("time 16990", "tick 17").contains("sleep Steve> 0,63,0"));
	}

	@Test
	void missingWorldDisablesThePlugin() throws Exception {
		Console console = start("world_time_reference: nether\n");
		assertTrue(started.contains("The world: nether does not exist! ForceSleep is disabled.."));
		assertFalse(console.server.getPluginManager().isPluginEnabled("ForceSleep"));
		assertFalse(console.play("time 15990", "tick 40").contains("sleep"));
	}
}
