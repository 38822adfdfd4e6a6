/*
 * Checks that /muhammadali, allowed only with the.legend, broadcasts a dialogue one line at a time
 * and holds back player chat until it finishes. It also checks that shutting the server down logs
 * a thank-you line to the console.
 */
package com.gmail.jyckosianjaya.muhammadalispeech;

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
		assertEquals("", console.play("join Steve", "chat Steve /muhammadali").replace("Steve joined the game\n", ""));
		console.play("perm Steve the.legend");
		assertTrue(console.play("chat Steve /muhammadali").contains("made by §aMuhammad Ali"));
		// Chat sent during the speech is dropped, and after 40 ticks, one runner step, only the
		// opening line appears.
		assertEquals("broadcast> §a§lKid: §fI'd like to know, what you gonna do when you retire, from boxing?\n", console.play("chat Steve hello", "chat Steve /muhammadali", "tick 40"));
		String out = console.play("tick 2320");
		// About 2320 more ticks bring the speech to its last line.
		assertTrue(out.endsWith("broadcast> §fthat won't get me to heaven.\n"), out);
		assertTrue(console.play("chat Steve hello").contains("<Steve> hello"));
		assertTrue(console.play("chat Steve /muhammadali").contains("made by §aMuhammad Ali"));
		console.close();
		assertTrue(console.play().contains("console> Thanks for listening to Muhammad Ali's speech."));
	}
}
