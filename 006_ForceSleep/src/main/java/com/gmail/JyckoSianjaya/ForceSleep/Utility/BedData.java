/*
 * Snapshots a block when constructed (its Block reference, a clone of its BlockData and its
 * Material) and exposes them through read-only getters.
 */
package com.gmail.JyckoSianjaya.ForceSleep.Utility;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.BlockData;

public class BedData {
	
	private BlockData originalblockdata;
	private Block originalblock;
	private Material mat;
	
	public BedData (Block block) {	
		this.originalblock = block;
		// Cloned so that later changes to the block, such as turning it into a bed, leave this
		// saved state unchanged.
		this.originalblockdata = block.getBlockData().clone();
		this.mat = block.getType();
	}
	public Material getMaterial () {
		return this.mat;
	}
	public BlockData getBlockData() {
		return this.originalblockdata;
	}
	public Block getBlock() {
		return this.originalblock;
	}
}
