/*
 * Puts a player into a sleeping state through 1.13 server-internal classes, which it reaches by
 * casting the Bukkit Player to CraftPlayer. sleep only sends a bed packet to the player's own
 * connection, and ProtocolSleepExisting teleports the player onto a given bed before sleeping.
 * ProtocolSleep reuses a bed directly below the player. Otherwise it places a black bed, saves the
 * replaced block in Storage and queues a SleepTask on SleepRunnable that repeats the teleport and
 * the sleep.
 */
package com.gmail.JyckoSianjaya.ForceSleep.Utility;

import com.gmail.JyckoSianjaya.ForceSleep.Runnable.SleepRunnable;
import com.gmail.JyckoSianjaya.ForceSleep.Runnable.SleepTask;
import com.gmail.JyckoSianjaya.ForceSleep.Storage;

import net.minecraft.server.v1_13_R2.BlockPosition;
import net.minecraft.server.v1_13_R2.EntityHuman;
import net.minecraft.server.v1_13_R2.PacketPlayOutBed;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;
import org.bukkit.craftbukkit.v1_13_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Utility_SLEEP_13 {
	
	public static void sleep(Player player) {
		Location loc = player.getLocation();
		CraftPlayer craft = (CraftPlayer)player;
		
		// Block coordinates are floored integers, so a player at x=10.7 targets block 10.
		BlockPosition block = new BlockPosition(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
	
		PacketPlayOutBed bed = new PacketPlayOutBed(craft.getHandle(), block);
		
		bed.a();
		craft.getHandle().playerConnection.sendPacket(bed);

	
	}
	
	
	
	@SuppressWarnings("deprecation")
	public static void ProtocolSleepExisting(Block bed, Player player) {
		Location loc = bed.getLocation();
		
		
		// Moves the player onto the bed's block location first, and the sleep call below uses
		// these same coordinates.
		player.teleport(loc);

		
		CraftPlayer craft = (CraftPlayer)player;
		EntityHuman human = craft.getHandle();
		BlockPosition block = new BlockPosition(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
		// puts the player to sleep in the bed at this position
		human.a(block);	
	}
	@SuppressWarnings("deprecation")
	public static void ProtocolSleep(Player player) {
		Location playerlocation = player.getLocation().clone();
		World w = player.getWorld();
		Block block = null;
		
		BedData bed = null;
		
		block = w.getBlockAt(playerlocation);
		// Captured before the setType call further down, so it still holds the block's state from
		// before the bed.
		BlockData originaldata = block.getBlockData().clone();
		// Probes the block one below the player's feet, so a player at y=64 checks y=63.
		Block trytarget = w.getBlockAt(player.getLocation().add(0,-1,0));
		
		// A substring match on the Material name accepts a bed of any colour, such as RED_BED or
		// WHITE_BED.
		if (trytarget.getType().toString().contains("BED")) {
			Location loc = trytarget.getLocation();
			block = trytarget;
			
			CraftPlayer craft = (CraftPlayer)player;
			EntityHuman human = craft.getHandle();
			BlockPosition blocks = new BlockPosition(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
			
			human.a(blocks);
		} else {
			// place a temporary bed at the player's position and remember the original block
			bed = new BedData(block);
			block.setType(Material.BLACK_BED);	

			// Stored per player so the replaced block's data stays reachable after this method
			// returns.
			Storage.getInstance().setBedData(player, bed);
			
			
			Location loc = block.getLocation().clone();
			SleepRunnable.getInstance().addTask(new SleepTask() {
				
				// Starts at 1, and reduceHealth sets it straight to 0 rather than decrementing it,
				// so repeated calls still leave 0.
				int health = 1;
				
				@Override
				public void run() {
					
					// Each run teleports the player again to the bed block captured when the task
					// was created.
					player.teleport(loc);	

					CraftPlayer craft = (CraftPlayer)player;
					EntityHuman human = craft.getHandle();
					BlockPosition block = new BlockPosition(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
					human.a(block);
					
					// the player keeps seeing the original block instead of the bed
					player.sendBlockChange(loc, originaldata);
				}

				@Override
				public int getHealth() {
					return health;
				}

				@Override
				public void reduceHealth() {
					health = 0;
				}
			});
		}
		
		
	}
}
