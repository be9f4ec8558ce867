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
public class WorldCarver<C extends ICarverConfig> extends ForgeRegistryEntry<WorldCarver<?>> {
	/** What a carved cell becomes. */
	protected final BlockState field_222715_g = Blocks.field_150350_a.func_176223_P();
	/** What a carved cell low in the world fills with: lava. */
	protected static final FluidState field_222717_i = Fluids.field_204547_b.func_207188_f();
	/** How high a carve may reach. */
	protected final int field_222720_l;

	public WorldCarver(Codec<C> codec, int height) {
		this.field_222720_l = height;
	}

	/** Whether the carver may cut state; this base kind cuts nothing. */
	protected boolean func_222706_a(BlockState state) {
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
		chunk.func_177436_a(pos, y < 11 ? field_222717_i.func_206883_i() : field_222715_g, false);
		return true;
	}
}
