// Stand-in for WorldGuard's ProtectedCuboidRegion: the blocks between two corners, both included.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.Vector;

public class ProtectedCuboidRegion extends ProtectedRegion {
	private final Vector min;
	private final Vector max;

	public ProtectedCuboidRegion(String id, Vector min, Vector max) {
		super(id);
		this.min = min;
		this.max = max;
	}

	@Override
	public boolean contains(Vector position) {
		return between(min.getX(), position.getX(), max.getX()) && between(min.getY(), position.getY(), max.getY())
				&& between(min.getZ(), position.getZ(), max.getZ());
	}

	private static boolean between(double a, double value, double b) {
		double block = Math.floor(value);
		return block >= Math.min(a, b) && block <= Math.max(a, b);
	}
}
