// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.event.server;

import net.minecraft.server.MinecraftServer;

/** The server has stopped. */
public class FMLServerStoppedEvent extends ServerLifecycleEvent {
	public FMLServerStoppedEvent(MinecraftServer server) {
		super(server);
	}
}
