// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client.multiplayer;

import net.minecraft.client.world.ClientWorld;

/** The client's copy of a world (isRemote true); a ClientWorld under its 1.10 name. */
public class WorldClient extends ClientWorld {
	public WorldClient(int dimension) {
		super(dimension);
	}

	public WorldClient() {
		this(0);
	}
}
