/*
 * Read-only holder that pairs a Bukkit sound with the volume and pitch to play it at, so the three
 * travel together as one value.
 */
package com.gmail.JyckoSianjaya.DangerousPig.Utils;

import org.bukkit.Sound;

public class PackedSound {
	private Sound sound;
	private float volume;
	private float pitch;
	
	public PackedSound(Sound sound, float volume, float pitch) {
		this.sound = sound;
		this.volume = volume;
		this.pitch = pitch;
	}
	
	public Sound getSound() {
		return sound;
	}
	
	public float getVolume() {
		return volume;
	}
	
	public float getPitch() {
		return pitch;
	}
}
