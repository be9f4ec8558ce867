// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.fml.event.server;

import net.minecraft.server.MinecraftServer;

/** The server has started (worlds loaded, commands registered). */
public class FMLServerStartedEvent extends ServerLifecycleEvent {
	public FMLServerStartedEvent(MinecraftServer server) {
		super(server);
	}
}
