// Stand-in for DonateCraft's cash bank: the cash by player, null for a player with none.
package com.jyckos.donatecraft.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.jyckos.donatecraft.objects.Cash;

public class CashBank {
	public final Map<UUID, Cash> cash = new HashMap<>();

	public Cash getCash(UUID player) {
		return cash.get(player);
	}
}
