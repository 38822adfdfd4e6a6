// Stand-in for the DonateCraft plug-in: settings from its own config.yml, each player's cash and AC cash set from the console.
package com.jyckos.donatecraft.main;

import com.jyckos.donatecraft.storage.ACCashBank;
import com.jyckos.donatecraft.storage.CashBank;
import com.jyckos.donatecraft.storage.DataStorage;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.java.JavaPlugin;

public class DonateCraft extends JavaPlugin {
	private static DonateCraft instance;
	private final DataStorage dataStorage = new DataStorage(this);
	private final CashBank cashBank = new CashBank();
	private final ACCashBank acCashBank = new ACCashBank();

	@Override
	public void onEnable() {
		instance = this;
		DataStorage.economy = getServer().getServicesManager().load(Economy.class);
	}

	public static DonateCraft getInstance() {
		return instance;
	}

	public DataStorage getDataStorage() {
		return dataStorage;
	}

	public CashBank getCashBank() {
		return cashBank;
	}

	public ACCashBank getACCashBank() {
		return acCashBank;
	}
}
