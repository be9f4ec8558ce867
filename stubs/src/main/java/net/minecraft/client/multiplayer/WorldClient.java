// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

/** The client's copy of a world (isRemote true). */
public class WorldClient extends World {
	public WorldClient(int dimension) {
		super(dimension, true);
	}

	public WorldClient() {
		this(0);
	}
}
