// Stand-in for WorldGuard's RegionManager: a world's regions, and those that contain a point.
package com.sk89q.worldguard.protection.managers;

import java.util.ArrayList;
import java.util.List;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public class RegionManager {
	private final List<ProtectedRegion> regions = new ArrayList<>();

	/**
	 * Appends even a repeated id, where WorldGuard replaces the region with that id.
	 */
	public void addRegion(ProtectedRegion region) {
		regions.add(region);
	}

	public ApplicableRegionSet getApplicableRegions(Vector position) {
		List<ProtectedRegion> applicable = new ArrayList<>();
		for (ProtectedRegion region : regions) {
			if (region.contains(position)) applicable.add(region);
		}
		return new ApplicableRegionSet(applicable);
	}
}
