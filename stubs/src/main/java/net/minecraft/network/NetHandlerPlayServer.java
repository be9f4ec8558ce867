// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/** The server end of a player's connection. */
public class NetHandlerPlayServer implements INetHandler {
	public final NetworkManager field_147371_a;
	/** playerEntity */
	public EntityPlayerMP field_147369_b;

	/**
	 * Links back neither, unlike Minecraft.
	 */
	public NetHandlerPlayServer(MinecraftServer server, NetworkManager networkManager, EntityPlayerMP player) {
		this.field_147371_a = networkManager;
		this.field_147369_b = player;
	}
}
