// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.event.server;

import net.minecraft.server.MinecraftServer;

/** The server is about to stop. */
public class FMLServerStoppingEvent extends ServerLifecycleEvent {
	public FMLServerStoppingEvent(MinecraftServer server) {
		super(server);
	}
}
