// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.color;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/** The colour multiplied into a tint layer of a block's model (world and pos may be null). */
@FunctionalInterface
public interface IBlockColor {
	int getColor(BlockState state, IBlockReader world, BlockPos pos, int tintIndex);
}
