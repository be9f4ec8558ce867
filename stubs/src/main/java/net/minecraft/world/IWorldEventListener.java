// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

/** Told of changes in a world (the launcher can use it to mirror the server world into the client world). */
public interface IWorldEventListener {
	/**
	 * Empty defaults here; Minecraft's listener declares each method without a body.
	 */
	default void func_184376_a(World world, BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
	}

	default void func_72703_a(Entity entity) {
	}

	default void func_72709_b(Entity entity) {
	}
}
