// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.lighting;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

/** Spreads light. */
public class LightEngine {
	/**
	 * The light lost going from state at pos to otherState at otherPos (towards dir). The stand-in
	 * has no block shapes: the loss is the other block's opacity.
	 */
	public static int func_215613_a(IWorldReader world, BlockState state, BlockPos pos, BlockState otherState, BlockPos otherPos, Direction dir, int opacity) {
		return opacity;
	}
}
