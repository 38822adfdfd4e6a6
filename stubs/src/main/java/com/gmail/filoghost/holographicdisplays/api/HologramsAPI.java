// Stand-in for HolographicDisplays' HologramsAPI.
package com.gmail.filoghost.holographicdisplays.api;

import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

public class HologramsAPI {
	public static Hologram createHologram(Plugin plugin, Location source) {
		// The plugin argument is ignored here, whereas HolographicDisplays records it as the
		// hologram's owner.
		return new Hologram(source);
	}
}
