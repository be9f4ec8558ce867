// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.chunk;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/** A chunk being generated: block states by chunk-local position. */
public interface IChunk extends IBlockReader {
	/** Sets the state at pos and returns the one it replaced. */
	BlockState func_177436_a(BlockPos pos, BlockState state, boolean isMoving);
}
