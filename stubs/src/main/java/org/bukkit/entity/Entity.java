// Stand-in for Bukkit's Entity: type, id, place, name, rider and the last damage done to it.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.entity.EntityDamageEvent;

public class Entity {
	private final EntityType type;
	private final int id = ++Bukkit.getServer().lastEntityId;
	private Location location;
	private String customName;
	private boolean invulnerable = false;
	private Entity passenger;
	private Entity vehicle;
	private EntityDamageEvent lastDamageCause;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location.clone();
	}

	public EntityType getType() {
		return type;
	}

	public int getEntityId() {
		return id;
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		// Always moves the entity and returns true, even with a passenger, whereas Bukkit returns
		// false for an entity that carries passengers.
		this.location = location.clone();
		return true;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	public void setInvulnerable(boolean flag) {
		invulnerable = flag;
	}

	public Entity getPassenger() {
		return passenger;
	}

	public boolean setPassenger(Entity passenger) {
		this.passenger = passenger;
		passenger.vehicle = this;
		Bukkit.getServer().print("mount " + passenger + " on " + this);
		return true;
	}

	public Entity getVehicle() {
		return vehicle;
	}

	public EntityDamageEvent getLastDamageCause() {
		return lastDamageCause;
	}

	public void setLastDamageCause(EntityDamageEvent event) {
		lastDamageCause = event;
	}

	public void remove() {
		getWorld().entities.remove(this);
		Bukkit.getServer().print("removed " + this);
	}

	@Override
	public String toString() {
		return type + " #" + id;
	}
}
