/*
 * Covers a plugin whose /pinata command spawns a giant that breaks after a set number of player
 * hits and then drops a fixed set of loot. The first test checks that the console is refused, that
 * pinata.admin is required, the help and author text, and that bad hit counts are rejected. The
 * second test follows hits, health, effects and the final loot.
 */
package com.gmail.JyckoSianjaya;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class DominTest {
	@TempDir
	File dir;

	@Test
	void helpAuthorAndRefusals() {
		Console console = new Console(dir, "target/classes");
		assertTrue(console.play("/pinata").contains("You must be a player to use this!"));
		assertTrue(console.play("join Steve", "chat Steve /pinata").contains("You do not have access to do that!"));
		console.play("perm Steve pinata.admin");
		assertTrue(console.play("chat Steve /pinata").contains("/pinata spawn <hits to destroy>"));
		assertTrue(console.play("chat Steve /pinata author").contains("created by"));
		// The values 5000, 0 and a word are each refused, and each refusal must also show a GIANT
		// being removed.
		for (String[] refusal : new String[][] { { "5000", "You can only write value below 2048!" }, { "0", "You can only write a value above 0!" }, { "ten", "That is not a number!" } }) {
			String out = console.play("chat Steve /pinata spawn " + refusal[0]);
			assertTrue(out.contains(refusal[1]) && out.contains("removed GIANT"), out);
		}
	}

	@Test
	void playerHitsTakeHealthUntilItDropsTheLoot() {
		Console console = new Console(dir, "target/classes");
		String out = console.play("join Steve", "op Steve", "chat Steve /pinata spawn");
		assertTrue(out.contains("spawned GIANT #2") && out.contains("required hits: §f100"), out);
		out = console.play("chat Steve /pinata spawn 2", "hit Steve 3");
		// After one of 2 required hits, the giant's health is 1.0 and the player's level shows 1.
		assertTrue(out.contains("level Steve> 1") && out.contains("health GIANT #3> 1.0"), out);
		assertTrue(out.contains("sound Steve> ENTITY_CHICKEN_HURT") && out.contains("effect 0,65,0> EXPLOSION_HUGE"), out);
		// A hit from a mob, here zombie #4 on the giant, must not change its health.
		assertFalse(console.play("spawn ZOMBIE", "hit 4 3").contains("health"));
		out = console.play("hit Steve 3 arrow");
		for (String loot : new String[] { "DIAMOND x12", "IRON_BLOCK x32", "IRON_INGOT x32", "DIAMOND_BLOCK x17", "GOLD_BLOCK x21", "GOLD_INGOT x24" }) {
			assertTrue(out.contains("drop " + loot + " at"), out);
		}
		assertTrue(out.contains("died GIANT #3"), out);
	}
}
