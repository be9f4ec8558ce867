/*
 * Picks a block set for each column from its noise value, then hands the column to the default
 * surface builder with that set.
 */
package com.dorlaro.lordcraft.Util.SurfaceBuilders;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class LordicMountainBuilder extends LordicSurfaceBuilder {

	public LordicMountainBuilder(Codec<SurfaceBuilderConfig> codec) {
		super("mountains", codec);
	}

	@Override
	public void func_205610_a_(Random random, IChunk chunk, Biome biome, int x, int z, int startHeight, double noise,
			BlockState defaultBlock, BlockState defaultFluid, int seaLevel, long seed, SurfaceBuilderConfig config) {
		// Noise strictly above 1 gives island stone as both top and filler. For example, 1.3 gives
		// stone, while exactly 1.0 falls through to grass over dirt. Both sets put gravel under
		// water.
		if(noise > 1D) SurfaceBuilder.field_215396_G.func_205610_a_(random, chunk, biome, x, z, startHeight, noise, defaultBlock, defaultFluid, seaLevel, seed, LORDIC_STONE_STONE_GRAVEL_CONFIG);
		else SurfaceBuilder.field_215396_G.func_205610_a_(random, chunk, biome, x, z, startHeight, noise, defaultBlock, defaultFluid, seaLevel, seed, LORDIC_GRASS_DIRT_GRAVEL_CONFIG);
	}
	
}
