// Stand-in for Bukkit's Effect: the effects the plug-ins play.
package org.bukkit;

public enum Effect {
	EXPLOSION_HUGE
}
