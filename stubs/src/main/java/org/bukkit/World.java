// Stand-in for Bukkit's World: time of day, blocks, entities, drops, sounds and effects.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Giant;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;

public class World {
	private final String name;
	private long time = 0;
	private final Map<String, Block> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public long getTime() {
		return time % 24000;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public Location getSpawnLocation() {
		// Fixed at 0, 64, 0 here, whereas Bukkit returns the world's configured spawn point.
		return new Location(this, 0, 64, 0);
	}

	public Block getBlockAt(Location location) {
		return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(this, x, y, z));
	}

	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity;
		switch (type) {
		case PIG:
			entity = new Pig(location);
			break;
		case ZOMBIE:
			entity = new Zombie(location);
			break;
		case GIANT:
			entity = new Giant(location);
			break;
		case VILLAGER:
			entity = new Villager(location);
			break;
		default:
			entity = new LivingEntity(type, location);
		}
		entities.add(entity);
		Bukkit.getServer().print("spawned " + entity + " at " + location);
		return entity;
	}

	public void dropItem(Location location, ItemStack item) {
		Bukkit.getServer().print("drop " + item + " at " + location);
	}

	public void dropItemNaturally(Location location, ItemStack item) {
		// Same as dropItem here, with no random offset and no Item returned, unlike Bukkit.
		dropItem(location, item);
	}

	public void playEffect(Location location, Effect effect, int data) {
		Bukkit.getServer().print("effect " + location + "> " + effect + " " + data);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Bukkit.getServer().print("sound " + location + "> " + sound + " " + volume + " " + pitch);
	}
}
