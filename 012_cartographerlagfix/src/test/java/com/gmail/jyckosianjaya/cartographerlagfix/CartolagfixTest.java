/*
 * Checks that cartographer villagers lose their map and filled-map trades but keep other trades,
 * while other professions keep map trades.
 */
package com.gmail.jyckosianjaya.cartographerlagfix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class CartolagfixTest {
	@TempDir
	File dir;

	@Test
	void cartographersGetNoMapTrades() {
		Console console = new Console(dir, "target/classes");
		console.play("spawn VILLAGER CARTOGRAPHER", "spawn VILLAGER FARMER");
		// Empty output means both map trades were removed.
		assertEquals("", console.play("trade 1 FILLED_MAP", "trade 1 MAP"));
		assertEquals("trade VILLAGER #1> PAPER\n", console.play("trade 1 PAPER"));
		assertEquals("trade VILLAGER #2> FILLED_MAP\n", console.play("trade 2 FILLED_MAP"));
	}
}
