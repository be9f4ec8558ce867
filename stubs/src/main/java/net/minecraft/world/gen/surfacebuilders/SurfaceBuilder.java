// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.surfacebuilders;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** Lays the surface blocks of one column of a chunk. This base kind lays none. */
public class SurfaceBuilder<C extends ISurfaceBuilderConfig> extends ForgeRegistryEntry<SurfaceBuilder<?>> {
	/**
	 * The default surface: from the top down, the first stretch of defaultBlock gets the top block
	 * (the under-water block below sea level) and the next few blocks the under block.
	 */
	public static final SurfaceBuilder<SurfaceBuilderConfig> field_215396_G = new SurfaceBuilder<SurfaceBuilderConfig>(null) {
		@Override
		public void func_205610_a_(Random random, IChunk chunk, Biome biome, int x, int z, int startHeight, double noise, BlockState defaultBlock, BlockState defaultFluid, int seaLevel, long seed, SurfaceBuilderConfig config) {
			int depth = (int) (noise / 3.0D + 3.0D + random.nextDouble() * 0.25D);
			int left = -1;
			// Minecraft's default builder also handles a depth of zero or less and puts sandstone
			// under sand; this one does neither.
			for (int y = startHeight; y >= 0; y--) {
				BlockPos pos = new BlockPos(x & 15, y, z & 15);
				BlockState state = chunk.func_180495_p(pos);
				if (state.func_185904_a() == Material.field_151579_a) {
					left = -1;
				} else if (state.func_177230_c() == defaultBlock.func_177230_c()) {
					if (left == -1) {
						left = depth;
						chunk.func_177436_a(pos, y >= seaLevel - 1 ? config.func_204108_a() : config.func_204110_c(), false);
					} else if (left > 0) {
						left--;
						chunk.func_177436_a(pos, config.func_204109_b(), false);
					}
				}
			}
		}
	};

	/** The codec of the builder's config (a biome file's "config" is read with it). */
	final Codec<C> codec;

	public SurfaceBuilder(Codec<C> codec) {
		this.codec = codec;
	}

	public void func_205610_a_(Random random, IChunk chunk, Biome biome, int x, int z, int startHeight, double noise, BlockState defaultBlock, BlockState defaultFluid, int seaLevel, long seed, C config) {
	}
}
