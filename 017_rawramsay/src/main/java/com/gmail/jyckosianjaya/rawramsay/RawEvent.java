/*
 * Cancels eating raw food for players without the raw.eater permission. onConsume filters by
 * permission and isRaw, fetches a random message from the plugin's RawStorage, shows it
 * colour-translated on the action bar, cancels the consumption and plays three burp sounds.
 */
package com.gmail.jyckosianjaya.rawramsay;

import com.gmail.jyckosianjaya.rawramsay.utility.ActionBarAPI;
import com.gmail.jyckosianjaya.rawramsay.utility.Utility;
import com.gmail.jyckosianjaya.rawramsay.utility.XSound;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;

public class RawEvent  implements Listener {
	
	private RawFree plugin;
	public RawEvent(RawFree plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onConsume(PlayerItemConsumeEvent event) {
		// Players holding raw.eater are exempt and eat normally.
		if(event.getPlayer().hasPermission("raw.eater")) {
			return;
		}
		
		ItemStack item = event.getItem();
		if(!isRaw(item.getType())) {
			return;
		}
		
		// If no messages are configured this is an empty string, yet eating is still cancelled
		// below.
		String msg = plugin.getStorage().getRandomMsg(event.getPlayer());
		ActionBarAPI.sendActionBar(event.getPlayer(), Utility.TransColor(msg));
		event.setCancelled(true);
		Utility.PlaySound(event.getPlayer(), XSound.BURP.bukkitSound(), 0.5f, 0.3f);
		Utility.PlaySound(event.getPlayer(), XSound.BURP.bukkitSound(), 0.2f, 0.6f);
		Utility.PlaySound(event.getPlayer(), XSound.BURP.bukkitSound(), 2.0f, 0.1f);
	}
	
	/**
	 * Any material whose name contains RAW matches, so RAW_BEEF qualifies; the listed names cover
	 * raw meats that lack that word.
	 */
	private boolean isRaw(Material material) {
		String materialName = material.toString();
		if(materialName.contains("RAW")) return true;
		switch (materialName) {
		case "PORK":
		case "LEGACY_PORK":
		case "PORKCHOP":
		case "RABBIT":
		case "LEGACY_RABBIT":
		case "MUTTON":
		case "LEGACY_MUTTON":
		case "SALMON":
			return true;
		default:
			return false;
		}
	}

}
