/*
 * Stops cartographer villagers from gaining any new trade whose result material name contains
 * "MAP", using the plugin itself as the event listener.
 */
package com.gmail.jyckosianjaya.cartographerlagfix;

import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.VillagerAcquireTradeEvent;
import org.bukkit.inventory.MerchantRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class cartolagfix extends JavaPlugin implements Listener{
	
	@Override
	public void onEnable() {
    		getServer().getPluginManager().registerEvents(this, this);
    	}

	@EventHandler
	public void newtrade(VillagerAcquireTradeEvent e) {
		Villager villager = e.getEntity();
		if (villager.getCareer() != Villager.Career.CARTOGRAPHER) {
			return;
			}
		MerchantRecipe recipe = e.getRecipe();
		// Substring match, so both MAP and FILLED_MAP results are blocked.
		if (!recipe.getResult().getType().toString().contains("MAP")) {
			return;
			}
		// Cancelling means the villager never gains this trade.
		e.setCancelled(true);
	}
}
