/*
 * Supplies DonateCraft values to PlaceholderAPI under the "donatecraft" identifier: the discount,
 * the player's cash and AC cash. register stores the DonateCraft plugin in a field before hooking
 * in, so onPlaceholderRequest relies on register having succeeded first. Cash comes from the Vault
 * economy when the data storage reports Vault currency, otherwise from the plugin's cash bank.
 */
package com.gmail.jyckosianjaya.donatecraft.papiexpansion;

import com.jyckos.donatecraft.main.DonateCraft;
import com.jyckos.donatecraft.objects.ACWallet;
import com.jyckos.donatecraft.objects.Cash;
import com.jyckos.donatecraft.storage.DataStorage;

import me.clip.placeholderapi.PlaceholderAPI;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class DCExpansion extends PlaceholderExpansion
{
	/**
	 * Set only by register; null before it runs.
	 */
	private DonateCraft plugin;

	@Override
	public String getAuthor()
	{
		return "ExampleAuthor";
	}

	@Override
	public String getIdentifier()
	{
		return "donatecraft";
	}

	@Override
	public String onPlaceholderRequest(Player p, String placeholder)
	{
		if (p == null)
		{
			return "";
		}
		// Names match case-insensitively, so "CASH" and "cash" give the same value.
		switch (placeholder.toLowerCase())
		{
		case "discount":
			// Example: a raw discount of 10.0 yields "10.0%".
			double discount = plugin.getDataStorage().getRawDiscount();
			return discount + "%";
		case "cash":
			if (DonateCraft.getInstance().getDataStorage().usingVaultCurrency())
			{
				return String.valueOf(DataStorage.economy.getBalance(p));
			}
			// A player with no Cash record shows 0.
			int cashAmount = 0;
			Cash vCash = plugin.getCashBank().getCash(p.getUniqueId());
			if (vCash != null)
			{
				cashAmount = vCash.getCashAmount();
			}
			return String.valueOf(cashAmount);
		case "accash":
			// AC cash is not shown when the Vault economy is in use
			if (DonateCraft.getInstance().getDataStorage().usingVaultCurrency())
			{
				return "";
			}
			int acAmount = 0;
			ACWallet ac = plugin.getACCashBank().getACWallet(p.getUniqueId());
			if (ac != null)
			{
				acAmount = ac.getAmount();
			}
			return String.valueOf(acAmount);
		}
		// Null marks names this expansion does not handle.
		return null;
	}

	@Override
	public String getVersion()
	{
		return "1.0.2";
	}

	public String getPlugin()
	{
		return "DonateCraft";
	}

	@Override
	public boolean canRegister()
	{
		if (Bukkit.getPluginManager().getPlugin(getPlugin()) != null)
		{
			return true;
		}
		return false;
	}

	@Override
	public boolean register()
	{

		if (!canRegister())
		{
			return false;
		}
		// The cast expects the plugin registered as DonateCraft to be that class.
		plugin = (DonateCraft) Bukkit.getPluginManager().getPlugin(getPlugin());
		if (plugin == null)
		{
			return false;
		}

		return PlaceholderAPI.registerPlaceholderHook(getIdentifier(), this);
	}

}
