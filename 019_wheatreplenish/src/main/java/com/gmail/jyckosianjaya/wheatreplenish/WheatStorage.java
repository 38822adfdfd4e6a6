/*
 * Holds the config values and finds the WorldGuard regions where the plugin acts. The constructor
 * writes default config values to disk and then loads the enabled region ids and the speed-up
 * settings; reloadConfig refreshes them later. Both getRegion overloads return the first region at
 * the location whose id is in the enabled list. They differ only in where they take the world
 * from: one uses a player, the other a block.
 */
package com.gmail.jyckosianjaya.wheatreplenish;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import com.sk89q.worldguard.protection.regions.RegionContainer;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class WheatStorage {
	
	private WheatReplenish plugin;
	
	/**
	 * Stays null until reloadConfig runs in the constructor.
	 */
	private List<String> enregions = null;
	
	private boolean isregionspeedup = false;
	/**
	 * If the key is missing and has no default, getInt gives 0 on load, so growth gets no bonus.
	 */
	private int regionspeedup_bonus = 1;
	
	public WheatStorage(WheatReplenish plugin) {
		this.plugin = plugin;
		
		// Copies the default values into the config and saves them before the first read.
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
		
		reloadConfig();
	}
	
	public int getRegionSpeedupBonus() {
		return regionspeedup_bonus;
	}
	
	public boolean isRegionSpeededUp() {
		return isregionspeedup;
	}
	
	public void reloadConfig() {
		
		plugin.reloadConfig();
		
		FileConfiguration con = plugin.getConfig();
		
		enregions = con.getStringList("enabled_regions");
		
		isregionspeedup = con.getBoolean("region_speed_up.enabled");
		
		regionspeedup_bonus = con.getInt("region_speed_up.bonus_speed");
	}
	
	public boolean isEnabled(final String regionid)
	{
		// Needs an exact, case-sensitive match with a list entry.
		if (enregions.contains(regionid)) return true;
		return false;
	}
	
	public ProtectedRegion getRegion(final Player player, final Location loc)
    {
        // The world comes from the player, not from loc, so both are assumed to be in the same
        // world.
        final com.sk89q.worldedit.world.World weworld = BukkitAdapter.adapt(player).getWorld();
        
        final RegionContainer container = WorldGuard.getInstance().getPlatform().getRegionContainer();
        final RegionManager manager = container.get(weworld);
        if (manager == null) return null; // no region support in that world
        
		final com.sk89q.worldedit.Vector vec = new com.sk89q.worldedit.Vector(loc.getX(),loc.getY(),loc.getZ());
		ApplicableRegionSet ap_regions = manager.getApplicableRegions(vec);
        
        // When several enabled regions overlap, the one met first in the set's iteration order is
        // returned.
        for (ProtectedRegion region : ap_regions)
        {
        	if (enregions.contains(region.getId())) {
        		return region;
        	}
        }
        
        // Null tells callers to leave the event alone.
        return null;
    }
    
    public ProtectedRegion getRegion(final Block block, final Location loc)
    {
        final com.sk89q.worldedit.world.World weworld = BukkitAdapter.adapt(block.getWorld());
        
        final RegionContainer container = WorldGuard.getInstance().getPlatform().getRegionContainer();
        final RegionManager manager = container.get(weworld);
        if (manager == null) return null; // no region support in that world
        
		final com.sk89q.worldedit.Vector vec = new com.sk89q.worldedit.Vector(loc.getX(),loc.getY(),loc.getZ());
		ApplicableRegionSet ap_regions = manager.getApplicableRegions(vec);
        
        for (ProtectedRegion region : ap_regions)
        {
        	if (enregions.contains(region.getId())) {
        		return region;
        	}
        }
        
        return null;
    }
}
