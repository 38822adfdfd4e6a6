// Stand-in for Bukkit's Giant.
package org.bukkit.entity;

import org.bukkit.Location;

public class Giant extends LivingEntity {
	public Giant(Location location) {
		super(EntityType.GIANT, location);
	}
}
