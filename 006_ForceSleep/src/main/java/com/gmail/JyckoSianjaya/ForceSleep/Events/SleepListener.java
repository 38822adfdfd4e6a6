/*
 * Reacts to players leaving a bed: during configured no-wakeup hours the bed and player go to
 * Utility_SLEEP_13.ProtocolSleepExisting, otherwise any bed block recorded in Storage for that
 * player is put back and its record removed.
 */
package com.gmail.JyckoSianjaya.ForceSleep.Events;

import com.gmail.JyckoSianjaya.ForceSleep.Storage;
import com.gmail.JyckoSianjaya.ForceSleep.Utility.BedData;
import com.gmail.JyckoSianjaya.ForceSleep.Utility.Utility;
import com.gmail.JyckoSianjaya.ForceSleep.Utility.Utility_SLEEP_13;

import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedLeaveEvent;

public class SleepListener implements Listener {
	
	private Storage storage = Storage.getInstance();
	
	//Keeps players in bed during no-wakeup hours, otherwise restores the stored bed block
	@EventHandler
	public void onWakeUp(PlayerBedLeaveEvent e) {
		Player p = e.getPlayer();
		World w = p.getWorld();
		// World time is shifted back 18000 ticks before formatting, e.g. 20000 becomes 2000; the
		// part before the first colon is parsed as the hour checked against no_wakeup_hour.
		String time = Utility.getTime(w.getTime() - 18000L);
		String[] splittedTime = time.split(":");
		if(Storage.getInstance().isNoWakeUp(Integer.parseInt(splittedTime[0]))) {
			Utility_SLEEP_13.ProtocolSleepExisting(e.getBed(), p);
			return;
		}
		if(storage.getBedData(p) == null) return;
		BedData data = storage.getBedData(p);
		Block b = data.getBlock();
		if(b == null) return;
		b.setType(data.getMaterial());
		b.setBlockData(data.getBlockData());
		storage.removeBedData(p);
	}
}
