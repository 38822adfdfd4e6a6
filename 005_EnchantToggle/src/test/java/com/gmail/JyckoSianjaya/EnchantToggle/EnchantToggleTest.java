/*
 * Checks that /enchanttoggle switches the held item's enchantments between hidden and shown on
 * each use, plays a sound, and refuses an item that has no enchantments.
 */
package com.gmail.JyckoSianjaya.EnchantToggle;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class EnchantToggleTest {
	@TempDir
	File dir;

	@Test
	void hidesThenShowsEnchantments() {
		Console console = new Console(dir, "target/classes");
		String out = console.play("join Steve", "hold Steve DIAMOND_SWORD SHARPNESS 2", "chat Steve /enchanttoggle");
		assertTrue(out.contains("Enchantment has been hidden") && out.contains("sound Steve> ENTITY_ENDER_DRAGON_FLAP 0.4 2.0"), out);
		assertTrue(console.play("chat Steve /enchanttoggle").contains("Enchantment has been shown"));
		assertTrue(console.play("chat Steve /enchanttoggle").contains("Enchantment has been hidden"));
		// Holding a fresh sword with no enchantments gives the refusal instead of a toggle.
		assertTrue(console.play("hold Steve DIAMOND_SWORD", "chat Steve /enchanttoggle").contains("does not have any enchantments"));
	}
}
