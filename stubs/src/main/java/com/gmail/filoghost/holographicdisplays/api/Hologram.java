// Stand-in for HolographicDisplays' Hologram: text lines at a place, printed when made, changed, moved to another block or deleted.
package com.gmail.filoghost.holographicdisplays.api;

import java.util.ArrayList;
import java.util.List;

import com.gmail.filoghost.holographicdisplays.api.line.HologramLine;
import com.gmail.filoghost.holographicdisplays.api.line.TextLine;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class Hologram {
	private final int id = ++Bukkit.getServer().lastEntityId;
	private final List<TextLine> lines = new ArrayList<>();
	private Location location;

	public Hologram(Location location) {
		this.location = location.clone();
		show();
	}

	public void show() {
		List<String> texts = new ArrayList<>();
		for (TextLine line : lines) texts.add(line.getText());
		Bukkit.getServer().print("hologram #" + id + " at " + location + "> " + String.join(" | ", texts));
	}

	public int size() {
		return lines.size();
	}

	public HologramLine getLine(int index) {
		return lines.get(index);
	}

	public TextLine appendTextLine(String text) {
		TextLine line = new TextLine(this, text);
		lines.add(line);
		show();
		return line;
	}

	public void teleport(Location location) {
		boolean moved = !location.toString().equals(this.location.toString());
		this.location = location.clone();
		if (moved) show();
	}

	public void delete() {
		// Only prints, and the lines stay, so later calls still show it; HolographicDisplays
		// removes a deleted hologram.
		Bukkit.getServer().print("hologram #" + id + " deleted");
	}
}
