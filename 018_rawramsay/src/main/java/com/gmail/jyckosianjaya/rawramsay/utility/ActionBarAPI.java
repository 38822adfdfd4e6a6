/*
 * Sends already-coloured text to a player's action bar; because sendActionBar is static, it can be
 * called without the lazily built singleton.
 */
package com.gmail.jyckosianjaya.rawramsay.utility;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class ActionBarAPI {
	
	private static ActionBarAPI instance;
	
	public static ActionBarAPI getInstance() {
		if(instance == null) instance = new ActionBarAPI();
		return instance;
	}
	
	public static void sendActionBar(Player player, String msg) {
		player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(msg));
	}
}
