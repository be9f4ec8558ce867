// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen;

import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

/** A superflat world's generator. */
public class FlatChunkGenerator extends ChunkGenerator {
	/**
	 * Minecraft's takes flat world settings here, not a biome provider.
	 */
	public FlatChunkGenerator(BiomeProvider biomes, DimensionStructuresSettings structures) {
		super(biomes, structures);
	}
}
