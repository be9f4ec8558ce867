// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.world;

import net.minecraft.util.registry.RegistryKey;

/** Which dimension a world is: its number (1.10) and its key (1.16). */
public class WorldProvider {
	private final int dimension;
	private final RegistryKey<World> key;

	public WorldProvider(int dimension) {
		this(dimension, World.keyOf(dimension));
	}

	public WorldProvider(int dimension, RegistryKey<World> key) {
		this.dimension = dimension;
		this.key = key;
	}

	public int getDimension() {
		return dimension;
	}

	/** The 1.16 key of this dimension. */
	RegistryKey<World> key() {
		return key;
	}
}
