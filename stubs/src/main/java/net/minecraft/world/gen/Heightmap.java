// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen;

public class Heightmap {
	/** Which blocks count when finding the top of a column. */
	public enum Type {
		/** Any block but air, while the world is generated. */
		WORLD_SURFACE_WG
	}
}
