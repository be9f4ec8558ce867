// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/** Keeps the colour handler registered per block (the last one registered wins). */
public class BlockColors {
	private final Map<Block, IBlockColor> colors = new HashMap<>();

	// register
	public void func_186722_a(IBlockColor color, Block... blocks) {
		for (Block block : blocks) {
			colors.put(block, color);
		}
	}

	// getColor: -1 (white) for a block without a handler
	public int func_228054_a_(BlockState state, IBlockReader world, BlockPos pos, int tintIndex) {
		IBlockColor color = colors.get(state.func_177230_c());
		return color == null ? -1 : color.getColor(state, world, pos, tintIndex);
	}
}
