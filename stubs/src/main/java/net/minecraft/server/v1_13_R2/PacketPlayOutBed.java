// Stand-in for Minecraft's bed packet, which no client receives here.
package net.minecraft.server.v1_13_R2;

public class PacketPlayOutBed implements Packet<Object> {
	public PacketPlayOutBed(EntityHuman human, BlockPosition position) {
	}

	public void a() {
	}
}
