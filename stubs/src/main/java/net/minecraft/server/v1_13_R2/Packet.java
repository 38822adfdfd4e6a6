// Stand-in for Minecraft's Packet.
package net.minecraft.server.v1_13_R2;

public interface Packet<T> {
}
