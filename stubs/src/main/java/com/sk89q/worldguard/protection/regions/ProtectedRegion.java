// Stand-in for WorldGuard's ProtectedRegion.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.Vector;

public abstract class ProtectedRegion {
	private final String id;

	/**
	 * Takes any id; WorldGuard throws on an invalid one.
	 */
	protected ProtectedRegion(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public abstract boolean contains(Vector position);
}
