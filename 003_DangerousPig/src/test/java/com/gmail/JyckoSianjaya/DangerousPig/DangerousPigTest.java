/*
 * Drives a plugin whose /dangerouspig command spawns pigs ridden by invisible zombies. Killing a
 * pig pays money through Vault, plays a sound and drops items, and a player killed by a rider gets
 * a death message that names the pig. Each test starts the server with Vault and the plugin and
 * has an opped player join. It can write config.yml first, so the tests can check the messages for
 * bad entries and see that reload applies edits.
 */
package com.gmail.JyckoSianjaya.DangerousPig;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class DangerousPigTest {
	@TempDir
	File dir;
	/**
	 * Output of the startup commands, kept so a test can read the config warnings printed while
	 * the plugin loads.
	 */
	String started;

	/**
	 * With a non-null config the file is written before the server starts, so the plugin reads it
	 * at load time; with null no file is written.
	 */
	Console start(String config) throws Exception {
		if (config != null) {
			new File(dir, "plugins/DangerousPig").mkdirs();
			Files.write(new File(dir, "plugins/DangerousPig/config.yml").toPath(), config.getBytes());
		}
		Console console = new Console(dir, "Vault", "target/classes");
		started = console.play("join Steve", "op Steve");
		return console;
	}

	@Test
	void spawnsPigsRiddenByZombies() throws Exception {
		Console console = start(null);
		String out = console.play("chat Steve /dangerouspig 2");
		// Each pig and its rider get consecutive entity numbers, #2 with #3 and #4 with #5, and
		// each zombie is mounted on its own pig.
		assertTrue(out.contains("mount ZOMBIE #3 on PIG #2") && out.contains("mount ZOMBIE #5 on PIG #4"), out);
		assertTrue(out.contains("potion ZOMBIE #3> INVISIBILITY") && out.contains("Spawned §f2 §baggressive pigs."), out);
		// A count that is not a number is refused with an error instead of spawning anything.
		assertTrue(console.play("chat Steve /dangerouspig two").contains("Oops!"));
	}

	@Test
	void killingAPigPaysAndDrops() throws Exception {
		Console console = start(null);
		String out = console.play("chat Steve /dangerouspig", "kill Steve 2");
		assertTrue(out.contains("removed ZOMBIE #3") && out.contains("sound Steve> ENTITY_ENDER_DRAGON_GROWL 0.5 2.0"), out);
		assertTrue(out.contains("actionbar Steve> §a+ §f$") && out.contains("drop "), out);
		// The output has the form 'balance <name>> <amount>', so the text after '> ' is the
		// amount, which must land between 10 and 50.
		double balance = Double.parseDouble(console.play("balance Steve").split("> ")[1].trim());
		assertTrue(balance >= 10 && balance <= 50, "" + balance);
	}

	@Test
	void zombieOnPigNamesTheDeath() throws Exception {
		Console console = start(null);
		assertTrue(console.play("chat Steve /dangerouspig", "kill 3 Steve").contains("death> §fSteve §cgot killed while fighting CNY Pig!"));
		// A zombie that is not riding a pig leaves the ordinary death message.
		assertTrue(console.play("spawn ZOMBIE", "kill 4 Steve").contains("death> Steve died"));
	}

	@Test
	void badEntriesAreReportedAndReloadTakesUpEdits() throws Exception {
		// Each bad entry fails a different check: unknown sound, no dash, too few parts, unknown
		// material, amount that is not an integer, and missing amount.
		Console console = start("money_sounds:\n- NOPE-1-1\n- NODASH\n- ENDERDRAGON_GROWL-1\nitem_rewards:\n- STONEY-1\n- DIAMOND-x\n- PAPER\n");
		String out = started;
		assertTrue(out.contains("The sound '§fNOPE§7' does not exist!") && out.contains("'§fNODASH§7' does not contain valid"), out);
		assertTrue(out.contains("§fSTONEY §cdoesn't exist!") && out.contains("§fx§c isn't a integer!"), out);
		assertTrue(out.contains("'§fENDERDRAGON_GROWL-1§7' does not contain valid") && out.contains("§fPAPER§c has no amount!"), out);
		// A money range of 0 to 0 must pay nothing and never reach the economy, leaving the
		// balance at 0.0.
		Files.write(new File(dir, "plugins/DangerousPig/config.yml").toPath(), "money_range:\n  maximum: 0\n  minimum: 0\nitem_rewards:\n- PAPER-3\n".getBytes());
		assertTrue(console.play("chat Steve /dangerouspig reload").contains("Config reloaded!"));
		out = console.play("chat Steve /dangerouspig", "kill Steve 2");
		assertTrue(out.contains("drop PAPER x3"), out);
		assertFalse(out.contains("economy"), out);
		assertEquals("balance Steve> 0.0\n", console.play("balance Steve"));
	}
}
