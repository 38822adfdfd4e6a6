/*
 * Single alias that resolves to the ENTITY_PLAYER_SPLASH sound through Sound.valueOf when
 * requested.
 */
package com.gmail.jyckosianjaya.wheatreplenish;

import org.bukkit.Sound;

public enum XSound {
	SPLASH("ENTITY_PLAYER_SPLASH");
	
	private String sound;
	
	XSound(String sound) {
		this.sound = sound;
	}
	
	public Sound bukkitSound() {
		return Sound.valueOf(sound);
	}
}
