// Stand-in for an economy plug-in behind Vault: balances in memory by player name, each deposit printed.
package standin;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

public class StandInEconomy implements Economy {
	public final Map<String, Double> balances = new HashMap<>();

	@Override
	public double getBalance(OfflinePlayer player) {
		return balances.getOrDefault(player.getName(), 0.0);
	}

	@Override
	public EconomyResponse depositPlayer(OfflinePlayer player, double amount) {
		double balance = getBalance(player) + amount;
		balances.put(player.getName(), balance);
		Bukkit.getServer().print("economy " + player.getName() + "> +" + amount + " = " + balance);
		return new EconomyResponse(amount, balance);
	}
}
