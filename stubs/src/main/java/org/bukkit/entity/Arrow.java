// Stand-in for Bukkit's Arrow: who shot it.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public class Arrow extends Entity {
	private final ProjectileSource shooter;

	public Arrow(LivingEntity shooter) {
		super(EntityType.ARROW, shooter.getEyeLocation());
		this.shooter = shooter;
	}

	public ProjectileSource getShooter() {
		return shooter;
	}
}
