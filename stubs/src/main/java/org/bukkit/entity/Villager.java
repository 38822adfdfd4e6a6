// Stand-in for Bukkit's Villager: its career.
package org.bukkit.entity;

import org.bukkit.Location;

public class Villager extends LivingEntity {
	private Career career = Career.FARMER;

	public enum Career {
		CARTOGRAPHER, FARMER
	}

	public Villager(Location location) {
		super(EntityType.VILLAGER, location);
	}

	public Career getCareer() {
		return career;
	}

	public void setCareer(Career career) {
		this.career = career;
	}
}
