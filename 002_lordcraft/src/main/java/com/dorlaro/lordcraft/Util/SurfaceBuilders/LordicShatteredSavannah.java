/*
 * Splits columns into three noise bands and builds each one with the default surface builder and a
 * matching block set.
 */
package com.dorlaro.lordcraft.Util.SurfaceBuilders;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class LordicShatteredSavannah extends LordicSurfaceBuilder {

	public LordicShatteredSavannah(Codec<SurfaceBuilderConfig> codec) {
		super("savannah", codec);
	}

	@Override
	public void func_205610_a_(Random random, IChunk chunk, Biome biome, int x, int z, int startHeight, double noise,
			BlockState defaultBlock, BlockState defaultFluid, int seaLevel, long seed, SurfaceBuilderConfig config) {
		// Bands are checked from the top down with strict comparisons. Noise 2.0 gives stone, 0.0
		// gives dirt on dirt, and -0.5 itself falls through to grass on dirt.
		if(noise > 1.75D) {
			SurfaceBuilder.field_215396_G.func_205610_a_(random, chunk, biome, x, z, startHeight, noise, defaultBlock, defaultFluid, seaLevel, seed, LORDIC_STONE_STONE_GRAVEL_CONFIG);
		} else if(noise > -0.5D) {
			// The middle band runs from above -0.5 up to 1.75, and this band gives a bare dirt
			// top.
			SurfaceBuilder.field_215396_G.func_205610_a_(random, chunk, biome, x, z, startHeight, noise, defaultBlock, defaultFluid, seaLevel, seed, LORDIC_DIRT_DIRT_GRAVEL_CONFIG);
		} else {
			SurfaceBuilder.field_215396_G.func_205610_a_(random, chunk, biome, x, z, startHeight, noise, defaultBlock, defaultFluid, seaLevel, seed, LORDIC_GRASS_DIRT_GRAVEL_CONFIG);
		}
	}

}
