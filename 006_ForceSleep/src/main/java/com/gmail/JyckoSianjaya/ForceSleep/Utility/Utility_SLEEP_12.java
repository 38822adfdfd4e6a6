/*
 * Offers an instance sleep method for a Player that never returns normally, because each call
 * throws an Error with a fixed message.
 */
package com.gmail.JyckoSianjaya.ForceSleep.Utility;

import org.bukkit.entity.Player;

public class Utility_SLEEP_12 {
	public void sleep(Player player) {
		throw new Error("Unresolved compilation problems: \n\tCraftPlayer cannot be resolved to a type\n\tCraftPlayer cannot be resolved to a type\n\tBlockPosition cannot be resolved to a type\n\tBlockPosition cannot be resolved to a type\n\tPacketPlayOutBed cannot be resolved to a type\n\tPacketPlayOutBed cannot be resolved to a type\n");
	}
}
