/*
 * Tests two commands. /broadcasta, which needs bc.any, broadcasts the typed words and confirms to
 * the sender. /msga, which needs msg.any, sends the rest of the line to one named online player.
 */
package com.gmail.JyckoSianjaya.bcany;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class BcanyTest {
	@TempDir
	File dir;

	@Test
	void broadcastsWhatIsTyped() {
		Console console = new Console(dir, "target/classes");
		String out = console.play("join Steve", "perm Steve bc.any", "chat Steve /broadcasta hello all");
		assertTrue(out.contains("broadcast> hello all"), out);
		assertTrue(out.contains("Steve> §7§lBC§fA §8>> §aYou broadcasted the Message §fhello all"), out);
		// No words after the command gives a prompt instead of an empty broadcast.
		assertTrue(console.play("chat Steve /broadcasta").contains("Input something."));
	}

	@Test
	void messagesOnePlayer() {
		Console console = new Console(dir, "target/classes");
		String out = console.play("join Steve", "join Alex", "perm Steve msg.any", "chat Steve /msga Alex psst there");
		assertTrue(out.contains("Alex> psst there"), out);
		assertTrue(out.contains("You send §fAlex §athe message"), out);
		// A target with no message shows the usage, and an unknown name is reported as not online.
		assertTrue(console.play("chat Steve /msga Alex").contains("Usage"));
		assertTrue(console.play("chat Steve /msga Bob hi").contains("isn't online"));
	}
}
