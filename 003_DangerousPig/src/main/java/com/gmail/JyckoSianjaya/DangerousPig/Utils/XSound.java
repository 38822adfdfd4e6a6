/*
 * Maps short sound aliases to Bukkit Sound constant names, which Sound.valueOf resolves only when
 * asked.
 */
package com.gmail.JyckoSianjaya.DangerousPig.Utils;

import org.bukkit.Sound;

public enum XSound {
	ENDERDRAGON_GROWL("ENTITY_ENDER_DRAGON_GROWL"),
	FIREWORK_BLAST2("ENTITY_FIREWORK_ROCKET_LARGE_BLAST"),
	WITHER_IDLE("ENTITY_WITHER_AMBIENT");
	
	private String sound;
	
	XSound(String sound) {
		this.sound = sound;
	}
	
	public Sound bukkitSound() {
		return Sound.valueOf(sound);
	}
	
	// An XSound or a Sound name; IllegalArgumentException for neither
	public static Sound requestXSound(String name) {
		for (XSound xsound : values()) {
			// Aliases are checked first, ignoring case, so "wither_idle" gives
			// ENTITY_WITHER_AMBIENT; any other name is upper-cased and looked up directly.
			if (xsound.name().equalsIgnoreCase(name)) return xsound.bukkitSound();
		}
		return Sound.valueOf(name.toUpperCase());
	}
}
