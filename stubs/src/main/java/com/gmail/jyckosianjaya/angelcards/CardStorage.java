// Stand-in for AngelCards' card storage: the cards by player, null for a player with none.
package com.gmail.jyckosianjaya.angelcards;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.gmail.jyckosianjaya.angelcards.data.Cards;

public class CardStorage {
	public final Map<UUID, Cards> cards = new HashMap<>();

	public Cards getCards(UUID player) {
		return cards.get(player);
	}
}
