// Stand-in for Minecraft's EntityHuman: a(BlockPosition) puts the player to sleep in the bed there.
package net.minecraft.server.v1_13_R2;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class EntityHuman {
	protected final Player bukkit;

	public EntityHuman(Player bukkit) {
		this.bukkit = bukkit;
	}

	public void a(BlockPosition position) {
		bukkit.bed = bukkit.getWorld().getBlockAt(position.x, position.y, position.z);
		Bukkit.getServer().print("sleep " + bukkit.getName() + "> " + bukkit.bed.getLocation());
	}
}
