// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IBlockAccess {
	/**
	 * These defaults give null and false; Minecraft's interface leaves each one to the world.
	 */
	default IBlockState func_180495_p(BlockPos pos) {
		return null;
	}

	default TileEntity func_175625_s(BlockPos pos) {
		return null;
	}

	default boolean func_175623_d(BlockPos pos) {
		return false;
	}
}
