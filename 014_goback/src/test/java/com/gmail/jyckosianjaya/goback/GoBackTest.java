/*
 * Tests a plugin that, when a stop or restart command comes from someone allowed to use it, sends
 * every online player a BungeeCord Connect message to a fallback server. It also does this when
 * the plugin is disabled, and /goback reload rereads the fallback list.
 */
package com.gmail.jyckosianjaya.goback;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class GoBackTest {
	@TempDir
	File dir;

	@Test
	void stopSendsEveryoneToAFallback() {
		Console console = new Console(dir, "target/classes");
		console.play("join Steve", "join Alex", "perm Alex stop.things");
		// A player without stop.things causes no plugin messages.
		assertFalse(console.play("chat Steve /stop").contains("pluginmessage"));
		// The namespaced minecraft:restart form is caught as well.
		String out = console.play("chat Alex /minecraft:restart");
		assertTrue(out.contains("pluginmessage Steve BungeeCord> Connect lobby"), out);
		assertTrue(out.contains("pluginmessage Alex BungeeCord> Connect lobby"), out);
	}

	@Test
	void disablingSendsEveryoneOnce() {
		Console console = new Console(dir, "target/classes");
		console.play("join Steve");
		console.close();
		// Shutdown must send exactly one Connect message per online player.
		assertEquals("pluginmessage Steve BungeeCord> Connect lobby\n", console.play());
	}

	@Test
	void helpAndReload() throws Exception {
		Console console = new Console(dir, "target/classes");
		assertTrue(console.play("/goback").contains("/goback reload"));
		Files.write(new File(dir, "plugins/GoBack/config.yml").toPath(), "fallback:\n- hub\n".getBytes());
		assertTrue(console.play("/goback reload").contains("GoBack §7reloaded."));
		assertTrue(console.play("join Steve", "op Steve", "chat Steve /stop").contains("Connect hub"));
	}
}
