// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.carver;

import java.util.BitSet;
import java.util.Random;
import java.util.function.Function;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;

/** A carver with its config, as world generation runs it. */
public class ConfiguredCarver<WC extends ICarverConfig> {
	private final WorldCarver<WC> carver;
	private final WC config;

	public ConfiguredCarver(WorldCarver<WC> carver, WC config) {
		this.carver = carver;
		this.config = config;
	}

	/** Whether a carve starts in the chunk at chunkX, chunkZ. */
	public boolean func_222730_a(Random random, int chunkX, int chunkZ) {
		return carver.func_224908_a(random, chunkX, chunkZ, config);
	}

	/** Carves into the chunk at chunkX, chunkZ the part of the carve that starts in the origin chunk. */
	public boolean func_227207_a_(IChunk chunk, Function<BlockPos, Biome> biomes, Random random, int seaLevel, int originChunkX, int originChunkZ, int chunkX, int chunkZ, BitSet carvingMask) {
		return carver.func_225555_a_(chunk, biomes, random, seaLevel, originChunkX, originChunkZ, chunkX, chunkZ, carvingMask, config);
	}
}
