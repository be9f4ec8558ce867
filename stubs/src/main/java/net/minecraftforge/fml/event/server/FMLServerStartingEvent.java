// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.event.server;

import net.minecraft.server.MinecraftServer;

/** The server is starting: its worlds exist. */
public class FMLServerStartingEvent extends ServerLifecycleEvent {
	public FMLServerStartingEvent(MinecraftServer server) {
		super(server);
	}
}
