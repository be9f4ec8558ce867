// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common.util;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryKey;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/** The block at a position as it was before a change (block place events carry one). */
public class BlockSnapshot {
	private final RegistryKey<World> dimension;
	private final IWorld world;
	private final BlockPos pos;
	private final BlockState replacedBlock;

	private BlockSnapshot(RegistryKey<World> dimension, IWorld world, BlockPos pos, BlockState replacedBlock) {
		this.dimension = dimension;
		this.world = world;
		this.pos = pos.func_185334_h();
		this.replacedBlock = replacedBlock;
	}

	public static BlockSnapshot create(RegistryKey<World> dimension, IWorld world, BlockPos pos) {
		// Forge always reads the state, but here a world that is not an IBlockAccess gives null.
		BlockState state = world instanceof IBlockAccess access ? (BlockState) access.func_180495_p(pos) : null;
		return new BlockSnapshot(dimension, world, pos, state);
	}

	public IWorld getWorld() {
		return world;
	}

	public BlockPos getPos() {
		return pos;
	}

	public BlockState getReplacedBlock() {
		return replacedBlock;
	}

	@Override
	public String toString() {
		return "BlockSnapshot{" + dimension + " " + pos + " " + replacedBlock + "}";
	}
}
