// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

/**
 * Makes a dimension's chunks. The stand-in rebuilds no terrain generation: every column is air,
 * so the surface is at 0.
 */
public class ChunkGenerator {
	protected final BiomeProvider field_222542_c;
	private final DimensionStructuresSettings structures;

	public ChunkGenerator(BiomeProvider biomes, DimensionStructuresSettings structures) {
		this.field_222542_c = biomes;
		this.structures = structures;
	}

	/** The codec the generator is written with; the base kind has none. */
	protected Codec<? extends ChunkGenerator> func_230347_a_() {
		return null;
	}

	/** This generator for another world seed. */
	public ChunkGenerator func_230349_a_(long seed) {
		return new ChunkGenerator(field_222542_c.func_230320_a_(seed), structures);
	}

	/** getBiomeProvider */
	public BiomeProvider func_202090_b() {
		return field_222542_c;
	}

	public DimensionStructuresSettings func_235957_b_() {
		return structures;
	}

	/** The generated blocks of the column at x, z. */
	public IBlockReader func_230348_a_(int x, int z) {
		return pos -> Blocks.field_150350_a.func_176223_P();
	}

	/** The height just above the column's top block (0 if the column is empty). */
	public int func_222529_a(int x, int z, Heightmap.Type type) {
		IBlockReader column = func_230348_a_(x, z);
		for (int y = 255; y >= 0; y--) {
			BlockState state = column.func_180495_p(new BlockPos(x, y, z));
			if (state.func_185904_a() != Material.field_151579_a) return y + 1;
		}
		return 0;
	}
}
