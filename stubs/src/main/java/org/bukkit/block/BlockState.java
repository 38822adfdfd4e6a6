// Stand-in for Bukkit's BlockState: a copy of a block's data, put back by update().
package org.bukkit.block;

import org.bukkit.block.data.BlockData;

public class BlockState {
	private final Block block;
	private byte rawData;

	public BlockState(Block block) {
		this.block = block;
		rawData = block.getData();
	}

	public byte getRawData() {
		return rawData;
	}

	public void setRawData(byte data) {
		rawData = data;
	}

	public boolean update() {
		block.setBlockData(new BlockData(block.getType(), rawData));
		return true;
	}
}
