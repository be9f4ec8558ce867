// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.carver;

import java.util.BitSet;
import java.util.Random;
import java.util.function.Function;

import org.apache.commons.lang3.mutable.MutableBoolean;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.init.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** Carves caves or canyons out of a chunk. */
public abstract class WorldCarver<C extends ICarverConfig> extends ForgeRegistryEntry<WorldCarver<?>> {
	/** What a carved cell becomes. */
	protected final BlockState field_222715_g = Blocks.field_150350_a.func_176223_P();
	/** What a carved cell low in the world fills with: lava. */
	protected static final FluidState field_222717_i = Fluids.field_204547_b.func_207188_f();
	/** How high a carve may reach. */
	protected final int field_222720_l;

	public WorldCarver(Codec<C> codec, int height) {
		this.field_222720_l = height;
	}

	/** The carver with that config, as world generation runs it. */
	public ConfiguredCarver<C> func_242761_a(C config) {
		return new ConfiguredCarver<>(this, config);
	}

	/**
	 * Carves into the chunk at chunkX, chunkZ the part of the carve that starts in the origin chunk.
	 * Whether any cell was carved.
	 */
	public abstract boolean func_225555_a_(IChunk chunk, Function<BlockPos, Biome> biomes, Random random, int seaLevel, int originChunkX, int originChunkZ, int chunkX, int chunkZ, BitSet carvingMask, C config);

	/** Whether a carve starts in the chunk at chunkX, chunkZ. */
	public abstract boolean func_224908_a(Random random, int chunkX, int chunkZ, C config);

	/**
	 * Carves, through func_230358_a_, the cells of the chunk at chunkX, chunkZ whose centres lie in
	 * the ellipsoid around x, y, z (world coordinates), each column from the top down, from height 1
	 * to two below the carver's height. Whether any cell was carved.
	 */
	protected boolean func_227208_a_(IChunk chunk, Function<BlockPos, Biome> biomes, long seed, int seaLevel, int chunkX, int chunkZ, double x, double y, double z, double horizontal, double vertical, BitSet carvingMask) {
		Random random = new Random(seed);
		BlockPos.Mutable pos = new BlockPos.Mutable(), above = new BlockPos.Mutable(), below = new BlockPos.Mutable();
		// Unlike Minecraft, nothing checks for water near the ellipsoid, so this stub carves
		// regardless.
		int minY = Math.max(1, (int) Math.floor(y - vertical)), maxY = Math.min(field_222720_l - 2, (int) Math.ceil(y + vertical));
		boolean carved = false;
		for (int relativeX = 0; relativeX < 16; relativeX++) {
			double dx = (chunkX * 16 + relativeX + 0.5 - x) / horizontal;
			for (int relativeZ = 0; relativeZ < 16; relativeZ++) {
				double dz = (chunkZ * 16 + relativeZ + 0.5 - z) / horizontal;
				MutableBoolean reachedSurface = new MutableBoolean();
				for (int cellY = maxY; cellY >= minY && dx * dx + dz * dz < 1; cellY--) {
					double dy = (cellY + 0.5 - y) / vertical;
					if (dx * dx + dy * dy + dz * dz < 1) {
						carved |= func_230358_a_(chunk, biomes, carvingMask, random, pos, above, below, seaLevel, chunkX, chunkZ, chunkX * 16 + relativeX, chunkZ * 16 + relativeZ, relativeX, cellY, relativeZ, reachedSurface);
					}
				}
			}
		}
		return carved;
	}

	/** Whether the carver may cut state; this base kind cuts nothing. */
	protected boolean func_222706_a(BlockState state) {
		// Minecraft tests the carver's set of carvable blocks; this stub's base accepts none.
		return false;
	}

	/** Whether the carver may cut state, given the state above it. */
	protected boolean func_222707_a(BlockState state, BlockState above) {
		return func_222706_a(state);
	}

	/**
	 * Carves one cell of a chunk (chunk-local x and z, height y), once per cell as the mask tells:
	 * a cell the carver may cut becomes lava below height 11 and air above. Whether it was carved.
	 */
	protected boolean func_230358_a_(IChunk chunk, Function<BlockPos, Biome> biomes, BitSet carvingMask, Random random, BlockPos.Mutable pos, BlockPos.Mutable above, BlockPos.Mutable below, int seaLevel, int chunkX, int chunkZ, int x, int z, int relativeX, int y, int relativeZ, MutableBoolean reachedSurface) {
		int index = relativeX | relativeZ << 4 | y << 8;
		if (carvingMask.get(index)) return false;
		carvingMask.set(index);
		pos.func_181079_c(x, y, z);
		BlockState state = chunk.func_180495_p(pos);
		if (!func_222707_a(state, chunk.func_180495_p(above.func_239622_a_(pos, Direction.UP)))) return false;
		// Minecraft carves to cave air and, once the surface was reached, regrows the top block on
		// dirt below; this stub sets plain air and never sets reachedSurface.
		chunk.func_177436_a(pos, y < 11 ? field_222717_i.func_206883_i() : field_222715_g, false);
		return true;
	}
}
