// Stand-in for Bukkit's LivingEntity: health (0 kills), potion effects, the killer.
package org.bukkit.entity;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.projectiles.ProjectileSource;

public class LivingEntity extends Entity implements ProjectileSource {
	protected double health = 20;

	public LivingEntity(EntityType type, Location location) {
		super(type, location);
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// Any value is taken here, negatives included, whereas Bukkit throws
		// IllegalArgumentException outside 0 to the maximum health.
		this.health = health;
		Bukkit.getServer().print("health " + this + "> " + health);
		if (health <= 0) die();
	}

	// Health is not capped here
	public void setMaxHealth(double health) {
	}

	public Location getEyeLocation() {
		return getLocation().add(0, 1.62, 0);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		Bukkit.getServer().print("potion " + this + "> " + effect.getType());
		return true;
	}

	// The player whose hit, or whose arrow, did the last damage
	public Player getKiller() {
		if (!(getLastDamageCause() instanceof EntityDamageByEntityEvent)) return null;
		Entity damager = ((EntityDamageByEntityEvent) getLastDamageCause()).getDamager();
		if (damager instanceof Arrow) damager = (Entity) ((Arrow) damager).getShooter();
		return damager instanceof Player ? (Player) damager : null;
	}

	protected void die() {
		Bukkit.getPluginManager().callEvent(new EntityDeathEvent(this, new ArrayList<>()));
		getWorld().entities.remove(this);
		Bukkit.getServer().print("died " + this);
	}
}
