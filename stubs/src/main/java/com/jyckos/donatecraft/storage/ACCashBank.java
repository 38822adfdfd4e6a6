// Stand-in for DonateCraft's AC cash bank: the wallets by player, null for a player with none.
package com.jyckos.donatecraft.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.jyckos.donatecraft.objects.ACWallet;

public class ACCashBank {
	public final Map<UUID, ACWallet> wallets = new HashMap<>();

	public ACWallet getACWallet(UUID player) {
		return wallets.get(player);
	}
}
