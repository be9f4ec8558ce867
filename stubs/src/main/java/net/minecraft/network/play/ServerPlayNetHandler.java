// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.network.play;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.IPacket;

/**
 * The server end of a 1.16 player's connection. The stand-in's client does not mirror entities, so packets
 * sent here (entity motion, spawns) change nothing on a client; each is kept in sentPackets, oldest first.
 */
public class ServerPlayNetHandler {
	/** Every packet sent to this player, oldest first. */
	public final List<IPacket<?>> sentPackets = new ArrayList<>();

	/** Sends the packet to the player. */
	public void func_147359_a(IPacket<?> packet) {
		sentPackets.add(packet);
	}
}
