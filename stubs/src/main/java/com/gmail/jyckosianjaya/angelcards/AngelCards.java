// Stand-in for the AngelCards plug-in: each player's cards, set from the console.
package com.gmail.jyckosianjaya.angelcards;

import org.bukkit.plugin.java.JavaPlugin;

public class AngelCards extends JavaPlugin {
	private final CardStorage cardStorage = new CardStorage();

	public CardStorage getCardStorage() {
		return cardStorage;
	}
}
