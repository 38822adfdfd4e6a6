package com.gmail.JyckoSianjaya.ForceSleep.Utility;

import org.bukkit.Material;

public enum XMaterial {
	AIR;
	
	public Material parseMaterial() {
		return Material.matchMaterial(name());
	}
}
