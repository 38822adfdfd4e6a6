/*
 * Checks that /johnfkennedy, allowed only with the.legend, broadcasts a speech one line at a time
 * and holds back player chat until the speech ends. It also checks that shutting the server down
 * logs a closing line to the console.
 */
package com.gmail.jyckosianjaya.jfkennedy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class SpeechTest {
	@TempDir
	File dir;

	@Test
	void speechHoldsTheChatUntilItEnds() {
		Console console = new Console(dir, "target/classes");
		assertEquals("", console.play("join Steve", "chat Steve /johnfkennedy").replace("Steve joined the game\n", ""));
		console.play("perm Steve the.legend");
		assertTrue(console.play("chat Steve /johnfkennedy").contains("speech by §aJohn F Kennedy"));
		// Chat sent during the speech is dropped, and after 40 ticks, one runner step, only the
		// first line appears.
		assertEquals("broadcast> §6§lJohn F Kennedy: §7The very word secrecy is repugnant...\n", console.play("chat Steve hello", "chat Steve /johnfkennedy", "tick 40"));
		String out = console.play("tick 1320");
		// The speech ends with a colored last line followed by a blank broadcast.
		assertTrue(out.endsWith("broadcast> §e§lFree and Independent.\nbroadcast>  \n"), out);
		assertTrue(console.play("chat Steve hello").contains("<Steve> hello"));
		assertTrue(console.play("chat Steve /johnfkennedy").contains("speech by §aJohn F Kennedy"));
		console.close();
		assertTrue(console.play().contains("console> JFK: §7Free and independent."));
	}
}
