/*
 * Stops players without the raw.eater permission from eating raw food. When an item is about to be
 * consumed and its material name counts as raw, the event is cancelled and the player gets a
 * random configured message and three burp sounds. The message goes to the action bar or to chat,
 * depending on the storage setting.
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

public class RawEvent implements Listener{
	
	private RawFree plugin;
	public RawEvent(RawFree plugin) {
		this.plugin = plugin;
	}
	@EventHandler
    public void onConsume(PlayerItemConsumeEvent event) {
        // Permission holders are exempt, and this check comes first so they get neither message
        // nor sound.
        if(event.getPlayer().hasPermission("raw.eater"))
        	return;
        ItemStack item = event.getItem();
        if(isRaw(item.getType())) {
	        String msg = plugin.getStorage().getRandomMsg(event.getPlayer());
	        if(plugin.getStorage().isUsingActionBar()) {
	        	ActionBarAPI.sendActionBar(event.getPlayer(), Utility.TransColor(msg));
	        }else {
	        	Utility.sendMsg(event.getPlayer(),msg);
	        }
	        // Cancelling the consume event means the item is not eaten.
	        event.setCancelled(true);
	        Utility.PlaySound(event.getPlayer(),XSound.BURP.bukkitSound(),0.5F,0.3F);
	        Utility.PlaySound(event.getPlayer(),XSound.BURP.bukkitSound(),0.2F,0.6F);
			Utility.PlaySound(event.getPlayer(),XSound.BURP.bukkitSound(),2F,0.1F);
        }
    }
	
private boolean isRaw(Material material) {
	String materialName = material.toString();
	// The substring test catches names such as RAW_BEEF, and the switch lists raw foods whose
	// names lack RAW, such as PORKCHOP.
	if(materialName.contains("RAW"))
		return true;
	else {
		switch(materialName) {
			case "PORKCHOP" : return true;
			case "SALMON" : return true;
			case "RABBIT" : return true;
			case "MUTTON" : return true;
			case "PORK" : return true;
			case "LEGACY_PORK" : return true;
			case "LEGACY_MUTTON" : return true;
			case "LEGACY_RABBIT" : return true;
		}
	}
	return false;
}
}
