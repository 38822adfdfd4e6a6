/*
 * Tests a plugin that shows a player's chat line as a hologram above them, moves it with them
 * every tick, and deletes it after a set time or when they quit. It needs HolographicDisplays and
 * holo.chat, and holo.color turns '&' codes into colors. /lastholo reload rereads the height
 * offsets.
 */
package com.gmail.JyckoSianjaya.LastHolo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class LastHoloTest {
	@TempDir
	File dir;

	@Test
	void chatHologramFollowsThePlayerUntilItExpires() {
		Console console = new Console(dir, "HolographicDisplays", "target/classes");
		assertFalse(console.play("join Steve", "chat Steve hi").contains("hologram"));
		String out = console.play("perm Steve holo.chat", "chat Steve &chello");
		assertTrue(out.contains("hologram #2 at 0,65,0> &chello"), out);
		out = console.play("perm Steve holo.color", "chat Steve &cagain", "tick 1");
		// Chatting again reuses hologram #2: it appears at height 65 and, after one tick, sits at
		// 67.
		assertTrue(out.contains("hologram #2 at 0,65,0> §cagain") && out.contains("hologram #2 at 0,67,0> §cagain"), out);
		assertEquals("hologram #2 at 10,67,0> §cagain\n", console.play("tp Steve 10 64 0", "tick 1"));
		// Counting all ticks since the chat, the hologram survives 95 ticks and is deleted on the
		// 96th.
		assertEquals("", console.play("tick 93"));
		assertEquals("hologram #2 deleted\n", console.play("tick 1"));
		assertTrue(console.play("chat Steve bye", "quit Steve").contains("hologram #3 deleted"));
	}

	@Test
	void reloadTakesUpTheOffsets() throws Exception {
		Console console = new Console(dir, "HolographicDisplays", "target/classes");
		assertTrue(console.play("/lastholo").contains("§b§lLast§3§lHolo §f>> §a/reload"));
		assertTrue(console.play("join Steve", "chat Steve /lastholo reload").contains("No Permission, too handsome."));
		Files.write(new File(dir, "plugins/LastHolo/config.yml").toPath(), "holo-firstoffset: 0.0\n".getBytes());
		assertTrue(console.play("/lastholo reload").contains("Config Reloaded"));
		// With a first offset of 0.0, the hologram appears at height 64 instead of 65.
		assertTrue(console.play("op Steve", "chat Steve hello").contains("hologram #2 at 0,64,0> hello"));
	}

	@Test
	void withoutHolographicDisplaysItDisablesItself() {
		Console console = new Console(dir, "target/classes");
		assertTrue(console.play().contains("HolographicDisplays not found! Disabling plugin!"));
		assertFalse(console.server.getPluginManager().isPluginEnabled("LastHolo"));
	}
}
