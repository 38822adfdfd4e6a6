/*
 * Checks that the plugin runs its configured console commands every time a player joins, not just
 * the first time, and that /lc reloads them.
 */
package com.gmail.JyckoSianjaya.logincmd;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class LogincmdTest {
	@TempDir
	File dir;

	@Test
	void runsCommandsOnEveryJoin() {
		Console console = new Console(dir, "target/classes");
		// 'Unknown command' output is how the test sees that a command was sent.
		assertTrue(console.play("join Steve").contains("console> Unknown command: say Welcome back Steve!"));
		assertTrue(console.play("quit Steve", "join Steve").contains("Unknown command: say Welcome back Steve!"));
	}

	@Test
	void reloadTakesUpEditedCommands() throws Exception {
		Console console = new Console(dir, "target/classes");
		// Semicolons separate several commands, and %PLAYER% in each one is replaced by the
		// joining name.
		Files.write(new File(dir, "plugins/logincmd/config.yml").toPath(), "command: kit %PLAYER%;heal %PLAYER%".getBytes());
		assertTrue(console.play("/lc").contains("Reloaded!"));
		String out = console.play("join Alex");
		assertTrue(out.contains("Unknown command: kit Alex") && out.contains("Unknown command: heal Alex"), out);
	}
}
