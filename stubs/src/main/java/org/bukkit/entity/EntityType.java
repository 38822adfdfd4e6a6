// Stand-in for Bukkit's EntityType: the entities the plug-ins and the console use.
package org.bukkit.entity;

public enum EntityType {
	ARROW,
	GIANT,
	PIG,
	PLAYER,
	VILLAGER,
	ZOMBIE
}
