/*
 * Tests a placeholder expansion for a donation plugin. It fills in the discount with a percent
 * sign and the player's cash and accash balances. With use_vault_currency, cash shows the Vault
 * balance and accash is empty. Without the donation plugin, nothing registers.
 */
package com.gmail.jyckosianjaya.donatecraft.papiexpansion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;

class DCExpansionTest {
	@TempDir
	File dir;

	/**
	 * Writes the donation plugin's config.yml, starts a server with the given plugin list and has
	 * a player join; config must not be null.
	 */
	Console start(String config, String... args) throws Exception {
		new File(dir, "plugins/DonateCraft").mkdirs();
		Files.write(new File(dir, "plugins/DonateCraft/config.yml").toPath(), config.getBytes());
		Console console = new Console(dir, args);
		console.play("join Steve");
		return console;
	}

	@Test
	void discountCashAndACCash() throws Exception {
		Console console = start("discount: 15.5\n", "DonateCraft", "target/classes");
		String placeholders = "papi Steve %donatecraft_discount% %donatecraft_cash% %donatecraft_accash%";
		assertEquals("15.5% 0 0\n", console.play(placeholders));
		assertEquals("15.5% 7 3\n", console.play("cash Steve 7", "accash Steve 3", placeholders));
	}

	@Test
	void vaultCurrencyShowsTheBalanceAndNoACCash() throws Exception {
		Console console = start("use_vault_currency: true\n", "Vault", "DonateCraft", "target/classes");
		// Balance log lines are stripped out so that only the placeholder result is compared.
		assertEquals("12.5 []\n", console.play("balance Steve 12.5", "accash Steve 3", "papi Steve %donatecraft_cash% [%donatecraft_accash%]").replaceAll("balance .*\n", ""));
	}

	@Test
	void withoutDonateCraftItDoesNotRegister() throws Exception {
		Console console = start("", "target/classes");
		assertEquals("%donatecraft_cash%\n", console.play("papi Steve %donatecraft_cash%"));
	}
}
