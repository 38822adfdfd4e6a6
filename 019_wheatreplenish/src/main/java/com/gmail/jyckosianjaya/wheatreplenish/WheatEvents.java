/*
 * Handles wheat block breaks and growth, but only inside WorldGuard regions listed in the config.
 * A break of wheat at stage 6 or higher is cancelled, its drops are spawned by hand and the block
 * is set to wheat again. A break of younger wheat is just cancelled. A growth event adds the
 * configured bonus to the new stage. Both handlers get region lookups and settings from the
 * plugin's shared WheatStorage.
 */
package com.gmail.jyckosianjaya.wheatreplenish;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.Collection;
import java.util.Iterator;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockGrowEvent;
import org.bukkit.inventory.ItemStack;

public class WheatEvents implements Listener {
	
	private WheatReplenish plugin;
	
	public WheatEvents(WheatReplenish plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onTrample(BlockBreakEvent event)
	{
		// Only wheat is handled; other broken blocks pass through untouched.
		if (event.getBlock().getType() != Material.WHEAT) return;
		if (event.getPlayer() == null) return;
		
		Location loc = event.getBlock().getLocation();
		
		ProtectedRegion reg = plugin.getStorage().getRegion(event.getPlayer(), loc);
		if (reg == null) return;
		if (!plugin.getStorage().isEnabled(reg.getId())) return;
		
		Block bl = event.getBlock();
		// Raw data is the growth stage, so stage 5 or lower is blocked outright with no drops.
		if (bl.getData() < 6) {
			event.setCancelled(true);
			return;
		}
		
		
		Collection<ItemStack> drops = bl.getDrops();
		final Iterator<ItemStack> iterator = drops.iterator();
		while (iterator.hasNext()) {
			final ItemStack drop = iterator.next();
			loc.getWorld().dropItemNaturally(loc, drop);
		}
		
		// Cancelling stops the normal break, so the block stays in place to be replanted and only
		// the manually spawned drops appear.
		event.setCancelled(true);
		
		Utility.PlaySoundAt(loc.getWorld(), loc, XSound.SPLASH.bukkitSound(), 0.5f, 1.5f);
		
		// replant as a fresh crop
		bl.setType(Material.WHEAT);
		
	}
	
	@EventHandler
	public void onBlockGrowth(BlockGrowEvent event)
	{
		if (event.getBlock().getType() != Material.WHEAT) return;
		// The global speed-up switch is checked first, which skips the region lookup when it is
		// off.
		if (!plugin.getStorage().isRegionSpeededUp()) return;
		
		Location loc = event.getBlock().getLocation();
		// Growth has no player, so the block-based overload supplies the world.
		ProtectedRegion reg = plugin.getStorage().getRegion(event.getBlock(), loc);
		if (reg == null) return;
		if (!plugin.getStorage().isEnabled(reg.getId())) return;
		
		BlockState bl = event.getNewState();
		int data = bl.getRawData();
		
		// For example, stage 3 with bonus 2 gives 5, while stage 6 with bonus 2 gives 8, which is
		// capped to 7.
		data += plugin.getStorage().getRegionSpeedupBonus();
		if (data > 7) data = 7; // wheat's last stage
		
		bl.setRawData((byte)data); 

		// Writes the changed stage into the world.
		bl.update();
	}
}
