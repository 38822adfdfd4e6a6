/*
 * Publishes the AngelCards plugin's per-player card count to PlaceholderAPI. register first checks
 * that the plugin is loaded, stores it in a field and then hooks in, so it must succeed before
 * requests arrive.
 */
package com.gmail.jyckosianjaya.angelcards.expansion.papi;

import com.gmail.jyckosianjaya.angelcards.AngelCards;
import com.gmail.jyckosianjaya.angelcards.data.Cards;

import me.clip.placeholderapi.PlaceholderAPI;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class AngelCardsExpansion extends PlaceholderExpansion{
	 /**
	  * Set only in register, and null until then.
	  */
	 private AngelCards plugin;
	 
	@Override
	public String getAuthor() {
		return "ExampleAuthor";
	}

	@Override
	public String getIdentifier() {
		return "angelcards";
	}
	
	@Override
    public String onPlaceholderRequest(Player p, String placeholder) {
        // A request with no player gets an empty string.
        if(p == null)
            return "";
        
        switch(placeholder.toLowerCase())
        {
        case "count":
        	Cards cards = plugin.getCardStorage().getCards(p.getUniqueId());
        	// A player with no stored cards reports "0".
        	return ((cards != null ? cards.getAmount():0)+"");
        }
        
        // Any other placeholder name gets null.
        return null;
    }
	
	@Override
	public String getVersion() {
		return "1.0.0";
	}
	
	@Override
	public String getPlugin()
	{
		return "AngelCards";
	}
	
	@Override
	public boolean canRegister()
	{
		if (Bukkit.getPluginManager().getPlugin(getPlugin()) != null)
			return true;
		return false;
    }
	
	@Override
	public boolean register()
	{
		if(!canRegister()) {
			return false;
		}
		
		plugin = (AngelCards)Bukkit.getPluginManager().getPlugin(getPlugin());
		if(plugin == null)
			return false;
		return PlaceholderAPI.registerPlaceholderHook(getIdentifier(), this);
	}
}
