// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.world;

import net.minecraft.world.World;

/** The 1.16 name of the client's world (isRemote true); the 1.10 WorldClient extends it, so both eras share one. */
public class ClientWorld extends World {
	protected ClientWorld(int dimension) {
		super(dimension, true);
	}
}
