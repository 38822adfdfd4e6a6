// Stand-in for Bukkit's Block: a material and its legacy data value (a crop's stage); prints each change.
package org.bukkit.block;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.BlockData;
import org.bukkit.inventory.ItemStack;

public class Block {
	private final World world;
	private final int x;
	private final int y;
	private final int z;
	private BlockData data = new BlockData(Material.AIR, (byte) 0);

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public Material getType() {
		return data.getMaterial();
	}

	public void setType(Material type) {
		setBlockData(new BlockData(type, (byte) 0));
	}

	public byte getData() {
		return data.getRawData();
	}

	public BlockData getBlockData() {
		return data.clone();
	}

	public void setBlockData(BlockData blockData) {
		if (blockData.toString().equals(data.toString())) return;
		data = blockData.clone();
		Bukkit.getServer().print("block " + getLocation() + "> " + data);
	}

	public BlockState getState() {
		return new BlockState(this);
	}

	// Ripe wheat gives wheat and a seed, unripe wheat a seed, other blocks themselves
	public Collection<ItemStack> getDrops() {
		Collection<ItemStack> drops = new ArrayList<>();
		if (getType() == Material.WHEAT) {
			if (getData() >= 7) drops.add(new ItemStack(Material.WHEAT));
			// Ripe wheat always yields exactly one seed here, whereas Minecraft gives it a random
			// number of seeds.
			drops.add(new ItemStack(Material.WHEAT_SEEDS));
		} else if (getType() != Material.AIR) {
			drops.add(new ItemStack(getType()));
		}
		return drops;
	}
}
