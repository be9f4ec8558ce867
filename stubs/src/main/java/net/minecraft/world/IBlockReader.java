// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.FluidState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

/** Something block states can be read from (a world, a chunk, a column). */
public interface IBlockReader {
	BlockState func_180495_p(BlockPos pos);

	/** The tile entity at pos; none unless the reader holds tile entities. */
	default TileEntity func_175625_s(BlockPos pos) {
		// Minecraft's interface has no default here; each reader gives its own tile entity.
		return null;
	}

	/** The fluid at pos: the one its block state holds. */
	default FluidState func_204610_c(BlockPos pos) {
		return func_180495_p(pos).func_204520_s();
	}
}
