// Stand-in for HolographicDisplays' TextLine: a change shows its hologram again.
package com.gmail.filoghost.holographicdisplays.api.line;

import com.gmail.filoghost.holographicdisplays.api.Hologram;

public class TextLine implements HologramLine {
	private final Hologram hologram;
	private String text;

	public TextLine(Hologram hologram, String text) {
		this.hologram = hologram;
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
		hologram.show();
	}
}
