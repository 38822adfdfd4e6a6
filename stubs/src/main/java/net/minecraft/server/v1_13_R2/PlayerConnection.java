// Stand-in for Minecraft's PlayerConnection: there is no client to send packets to.
package net.minecraft.server.v1_13_R2;

public class PlayerConnection {
	public void sendPacket(Packet<?> packet) {
	}
}
