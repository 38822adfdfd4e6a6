/*
 * Checks that /brucelee, allowed only with the.legend, starts a speech broadcast one line at a
 * time and holds back player chat until the speech ends. It also checks that shutting the server
 * down logs a closing line to the console.
 */
package com.gmail.jyckosianjaya.bruceleewater;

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
		assertEquals("", console.play("join Steve", "chat Steve /brucelee").replace("Steve joined the game\n", ""));
		console.play("perm Steve the.legend");
		assertTrue(console.play("chat Steve /brucelee").contains("made by §aBruce Lee"));
		// Chat sent during the speech is dropped, and after 40 ticks, one runner step, only the
		// first speech line appears.
		assertEquals("broadcast> §b§lBruce Lee: §7I said empty your mind...\n", console.play("chat Steve hello", "chat Steve /brucelee", "tick 40"));
		String out = console.play("tick 360");
		assertTrue(out.endsWith("broadcast> §7Be water my friend.\n"), out);
		assertTrue(console.play("chat Steve hello").contains("<Steve> hello"));
		// After the speech ends, the command shows the credit line again.
		assertTrue(console.play("chat Steve /brucelee").contains("made by §aBruce Lee"));
		console.close();
		assertTrue(console.play().contains("console> Bruce Lee: Be water my friend."));
	}
}
