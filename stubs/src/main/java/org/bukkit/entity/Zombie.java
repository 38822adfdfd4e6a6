// Stand-in for Bukkit's Zombie.
package org.bukkit.entity;

import org.bukkit.Location;

public class Zombie extends LivingEntity {
	private boolean baby = false;

	public Zombie(Location location) {
		super(EntityType.ZOMBIE, location);
	}

	/**
	 * The flag is only stored, where Bukkit makes the zombie a baby.
	 */
	public void setBaby(boolean flag) {
		baby = flag;
	}
}
