// Stand-in for Bukkit's BlockData: a material with its legacy data value.
package org.bukkit.block.data;

import org.bukkit.Material;

/**
 * Bukkit's 1.13 BlockData is an interface with no legacy data byte.
 */
public class BlockData implements Cloneable {
	private final Material material;
	private final byte rawData;

	public BlockData(Material material, byte rawData) {
		this.material = material;
		this.rawData = rawData;
	}

	public Material getMaterial() {
		return material;
	}

	public byte getRawData() {
		return rawData;
	}

	@Override
	public BlockData clone() {
		return new BlockData(material, rawData);
	}

	@Override
	public String toString() {
		return rawData == 0 ? material.toString() : material + ":" + rawData;
	}
}
