/*
 * May place fluid at the top of a column, then builds that column with the default surface builder
 * and the passed config.
 */
package com.dorlaro.lordcraft.Util.SurfaceBuilders;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class LordicSwampBuilder extends LordicSurfaceBuilder {

	public LordicSwampBuilder(Codec<SurfaceBuilderConfig> codec) {
		super("swamp", codec);
	}

	@Override
	public void func_205610_a_(Random random, IChunk chunk, Biome biome, int x, int z, int startHeight, double noise, BlockState defaultBlock, BlockState defaultFluid, int seaLevel, long seed, SurfaceBuilderConfig config) {
		// Sampled at a quarter of the block coordinates, this noise varies slowly, so fluid forms
		// in broad patches where it is above zero.
		double noise1 = Biome.field_180281_af.func_215464_a((double)x * 0.25D, (double)z * 0.25D, false);
		if (noise1 > 0.0D) {
			// Masks to the 0..15 position inside the chunk; x -3 gives 13.
			int i = x & 15;
			int j = z & 15;
			BlockPos.Mutable mutablePos = new BlockPos.Mutable();

			// Walks down from the start height to the first non-air block, which is the column's
			// top.
			for(int k = startHeight; k >= 0; --k) {
				mutablePos.func_181079_c(i, k, j);
				if (!chunk.func_180495_p(mutablePos).func_196958_f()) {
					// Only a top at height 62 that is not already the fluid gets replaced, and
					// just that one block.
					if (k == 62 && !chunk.func_180495_p(mutablePos).func_203425_a(defaultFluid.func_177230_c())) {
						chunk.func_177436_a(mutablePos, defaultFluid, false);
					}
					break;
				}
			}
		}
		// Runs for every column, after any fluid has been placed.
		SurfaceBuilder.field_215396_G.func_205610_a_(random, chunk, biome, x, z, startHeight, noise, defaultBlock, defaultFluid, seaLevel, seed, config);
	}
	
}
