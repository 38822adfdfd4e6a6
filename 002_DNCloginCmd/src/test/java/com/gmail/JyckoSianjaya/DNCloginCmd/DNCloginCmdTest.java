/*
 * Exercises a plugin that runs configured console commands, with %PLAYER% replaced by the joining
 * player's name, only on a player's first join. Its /flc command rereads the commands from
 * config.yml.
 */
package com.gmail.JyckoSianjaya.DNCloginCmd;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class DNCloginCmdTest {
	@TempDir
	File dir;

	@Test
	void runsCommandsOnFirstJoinOnly() {
		Console console = new Console(dir, "target/classes");
		String out = console.play("join Steve");
		// The server knows none of these commands, so each 'Unknown command' line shows that a
		// command was sent.
		assertTrue(out.contains("console> Unknown command: give Steve diamond 1"), out);
		assertTrue(out.contains("console> Unknown command: say Welcome Steve!"), out);
		// A rejoin after quitting must produce no command output.
		assertFalse(console.play("quit Steve", "join Steve").contains("Unknown command"));
	}

	@Test
	void reloadTakesUpEditedCommands() throws Exception {
		Console console = new Console(dir, "target/classes");
		Files.write(new File(dir, "plugins/DNCloginCmd/config.yml").toPath(), "command: kit %PLAYER%".getBytes());
		assertTrue(console.play("/flc").contains("Reloaded!"));
		assertTrue(console.play("join Alex").contains("Unknown command: kit Alex"));
	}
}
