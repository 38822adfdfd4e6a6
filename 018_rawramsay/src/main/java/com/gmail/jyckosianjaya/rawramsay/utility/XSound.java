/*
 * Single alias that resolves to the ENTITY_PLAYER_BURP sound through Sound.valueOf when requested.
 */
package com.gmail.jyckosianjaya.rawramsay.utility;

import org.bukkit.Sound;

public enum XSound {
	BURP("ENTITY_PLAYER_BURP");
	
	private String sound;
	XSound(String sound) {
		this.sound = sound;
	}
	
	public Sound bukkitSound() {
		return Sound.valueOf(sound);
	}
}
