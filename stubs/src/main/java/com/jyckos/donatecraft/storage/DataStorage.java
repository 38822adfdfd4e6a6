// Stand-in for DonateCraft's DataStorage: discount and currency from its config.yml (discount, use_vault_currency), and the Vault economy.
package com.jyckos.donatecraft.storage;

import com.jyckos.donatecraft.main.DonateCraft;

import net.milkbowl.vault.economy.Economy;

public class DataStorage {
	public static Economy economy;
	private final DonateCraft plugin;

	public DataStorage(DonateCraft plugin) {
		this.plugin = plugin;
	}

	public double getRawDiscount() {
		return plugin.getConfig().getDouble("discount");
	}

	public boolean usingVaultCurrency() {
		return plugin.getConfig().getBoolean("use_vault_currency");
	}
}
