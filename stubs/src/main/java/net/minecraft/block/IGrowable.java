// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** A block bone meal acts on. */
public interface IGrowable {
	/** canGrow */
	default boolean func_176473_a(IBlockReader world, BlockPos pos, BlockState state, boolean isClient) {
		// Abstract in Minecraft; this stub answers false.
		return false;
	}

	/** canUseBonemeal */
	default boolean func_180670_a(World world, Random rand, BlockPos pos, BlockState state) {
		return false;
	}

	/** grow */
	default void func_225535_a_(ServerWorld world, Random rand, BlockPos pos, BlockState state) {
	}
}
