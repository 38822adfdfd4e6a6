/*
 * Lazily created singleton that sends already-coloured text to a player's action bar as chat
 * components.
 */
package com.gmail.JyckoSianjaya.ForceSleep.Utility;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class ActionBarAPI {
	
	private static ActionBarAPI instance;
	
	public static ActionBarAPI getInstance() {
		if(instance == null) instance = new ActionBarAPI();
		return instance;
	}
	
	public void sendActionBar(Player p, String msg) {
		// Colour codes must already be translated, because fromLegacyText reads § codes, not &.
		p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(msg));
	}
}
