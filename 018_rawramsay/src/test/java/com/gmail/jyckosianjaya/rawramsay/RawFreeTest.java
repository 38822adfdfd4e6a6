/*
 * Tests a plugin that stops players without raw.eater from eating raw food, scolds them with one
 * of several messages and plays three burp sounds. Its /rawfree reload is refused to players and
 * rereads the messages and whether they go to the action bar or to chat.
 */
package com.gmail.jyckosianjaya.rawramsay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class RawFreeTest {
	@TempDir
	File dir;

	@Test
	void rawFoodIsRefusedWithABurp() {
		Console console = new Console(dir, "target/classes");
		String out = console.play("join Steve", "eat Steve PORKCHOP");
		// The message is picked from several, so either text is accepted.
		assertTrue(out.contains("actionbar Steve> §cSteve, it's RAW!") || out.contains("actionbar Steve> §cIt's still mooing, Steve!"), out);
		assertTrue(out.endsWith("sound Steve> ENTITY_PLAYER_BURP 0.5 0.3\nsound Steve> ENTITY_PLAYER_BURP 0.2 0.6\nsound Steve> ENTITY_PLAYER_BURP 2.0 0.1\n"), out);
		assertEquals("eat Steve> COOKED_PORKCHOP\n", console.play("eat Steve COOKED_PORKCHOP"));
		// The raw.eater permission lets the raw food be eaten normally.
		assertEquals("eat Steve> PORKCHOP\n", console.play("perm Steve raw.eater", "eat Steve PORKCHOP"));
	}

	@Test
	void reloadTakesUpMessagesInChat() throws Exception {
		Console console = new Console(dir, "target/classes");
		Files.write(new File(dir, "plugins/RawFree/config.yml").toPath(), "messages:\n- '&eCook it, %p'\nmessage_actionbar: false\n".getBytes());
		assertEquals("", console.play("join Steve", "chat Steve /rawfree reload").replace("Steve joined the game\n", "").replaceAll("console> .*\n", ""));
		assertTrue(console.play("/rawfree reload").contains("Config reloaded."));
		// With message_actionbar false, the message goes to chat with %p replaced by the player's
		// name.
		assertTrue(console.play("eat Steve PORKCHOP").startsWith("Steve> §eCook it, Steve\n"));
	}
}
