// Stand-in for Minecraft's BlockPosition.
package net.minecraft.server.v1_13_R2;

public class BlockPosition {
	final int x;
	final int y;
	final int z;

	public BlockPosition(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
