// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.server.v1_13_R2;

import org.bukkit.entity.Player;

public class EntityPlayer extends EntityHuman {
	public PlayerConnection playerConnection = new PlayerConnection();

	public EntityPlayer(Player bukkit) {
		super(bukkit);
	}
}
