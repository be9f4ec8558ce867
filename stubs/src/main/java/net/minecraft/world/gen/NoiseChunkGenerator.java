// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen;

import java.util.function.Supplier;

import net.minecraft.world.biome.provider.BiomeProvider;

/** The usual generator, made from a seed and the dimension's settings (no terrain in the stand-in). */
public class NoiseChunkGenerator extends ChunkGenerator {
	protected final long field_236084_w_;
	protected final Supplier<DimensionSettings> field_236080_h_;

	public NoiseChunkGenerator(BiomeProvider biomes, long seed, Supplier<DimensionSettings> settings) {
		super(biomes, settings.get().func_236108_a_());
		this.field_236084_w_ = seed;
		this.field_236080_h_ = settings;
	}

	@Override
	public ChunkGenerator func_230349_a_(long seed) {
		return new NoiseChunkGenerator(field_222542_c.func_230320_a_(seed), seed, field_236080_h_);
	}
}
