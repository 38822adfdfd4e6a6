/*
 * Tests a placeholder expansion that registers only when AngelCards is present. Once registered,
 * it replaces %angelcards_count% with the player's card count and leaves unknown identifiers with
 * its prefix untouched.
 */
package com.gmail.jyckosianjaya.angelcards.expansion.papi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class AngelCardsExpansionTest {
	@TempDir
	File dir;

	@Test
	void countsThePlayersCards() {
		Console console = new Console(dir, "AngelCards", "target/classes");
		assertTrue(console.play("join Steve").contains("Registered expansion angelcards"));
		// Unknown identifiers such as other stay as typed, and a new player has 0 cards.
		assertEquals("0 cards %angelcards_other%\n", console.play("papi Steve %angelcards_count% cards %angelcards_other%"));
		assertEquals("4\n", console.play("cards Steve 4", "papi Steve %angelcards_count%"));
	}

	@Test
	void withoutAngelCardsItDoesNotRegister() {
		Console console = new Console(dir, "target/classes");
		assertTrue(console.play("join Steve").contains("Could not register expansion angelcards"));
		// When the expansion is not registered, the placeholder text comes back unchanged.
		assertEquals("%angelcards_count%\n", console.play("papi Steve %angelcards_count%"));
	}
}
