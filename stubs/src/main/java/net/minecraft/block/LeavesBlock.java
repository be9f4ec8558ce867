// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

/**
 * Leaves: each keeps its distance (1 to 7) from the nearest log through other leaves. Leaves a
 * player placed are persistent; others 7 away from any log decay on a random tick. A log here is
 * a wooden pillar block (RotatedPillarBlock of wood).
 */
public class LeavesBlock extends Block {
	static final IntegerProperty DISTANCE = IntegerProperty.func_177719_a("distance", 1, 7);
	static final BooleanProperty PERSISTENT = BooleanProperty.func_177716_a("persistent");

	public LeavesBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(DISTANCE, 7).func_206870_a(PERSISTENT, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(DISTANCE, PERSISTENT);
	}

	@Override
	public boolean func_149653_t(BlockState state) {
		return state.func_177229_b(DISTANCE) == 7 && !state.func_177229_b(PERSISTENT);
	}

	@Override
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
		if (!state.func_177229_b(PERSISTENT) && state.func_177229_b(DISTANCE) == 7) world.func_225521_a_(pos, true, null);
	}

	@Override
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
		world.func_180501_a(pos, withDistance(state, world, pos), 3);
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		int distance = distanceOf(facingState) + 1;
		if (distance != 1 || state.func_177229_b(DISTANCE) != distance) world.func_205220_G_().func_205360_a(currentPos, this, 1);
		return state;
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		return withDistance(func_176223_P().func_206870_a(PERSISTENT, true), context.func_195991_k(), context.func_195995_a());
	}

	private static BlockState withDistance(BlockState state, IWorld world, BlockPos pos) {
		int distance = 7;
		for (Direction side : Direction.values()) {
			distance = Math.min(distance, distanceOf(world.func_180495_p(pos.func_177972_a(side))) + 1);
			if (distance == 1) break;
		}
		return state.func_206870_a(DISTANCE, distance);
	}

	private static int distanceOf(BlockState state) {
		Block block = state.func_177230_c();
		// Vanilla counts any block in the logs tag; this stub counts only pillar blocks of wood
		// material, so a log of other material counts as 7.
		if (block instanceof RotatedPillarBlock && state.func_185904_a() == Material.field_151575_d) return 0;
		return block instanceof LeavesBlock ? state.func_177229_b(DISTANCE) : 7;
	}
}
