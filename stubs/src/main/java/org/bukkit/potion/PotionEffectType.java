// Stand-in for Bukkit's PotionEffectType: the types the plug-ins use.
package org.bukkit.potion;

public enum PotionEffectType {
	DAMAGE_RESISTANCE, FIRE_RESISTANCE, INVISIBILITY
}
