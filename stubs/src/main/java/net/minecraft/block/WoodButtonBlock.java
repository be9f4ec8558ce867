// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * A wooden button on the face of a block (facing away from it). A use presses it: it gives
 * redstone power (strongly into the block it is on) for 30 game ticks. It breaks when its block
 * goes. The stand-in keeps its facing as one of six ways.
 */
public class WoodButtonBlock extends Block {
	static final DirectionProperty FACING = BlockStateProperties.field_208155_M;
	public static final BooleanProperty POWERED = BooleanProperty.func_177716_a("powered");
	private static final int PRESS_TICKS = 30;

	public WoodButtonBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(FACING, Direction.UP).func_206870_a(POWERED, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(FACING, POWERED);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockState state = func_176223_P().func_206870_a(FACING, context.func_196000_l());
		return state.func_196955_c(context.func_195991_k(), context.func_195995_a()) ? state : null;
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
		Direction facing = state.func_177229_b(FACING);
		BlockPos support = pos.func_177972_a(facing.func_176734_d());
		return world.func_180495_p(support).func_224755_d(world, support, facing);
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		return facing == state.func_177229_b(FACING).func_176734_d() && !state.func_196955_c(world, currentPos) ? net.minecraft.init.Blocks.field_150350_a.func_176223_P() : state;
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		if (state.func_177229_b(POWERED)) return ActionResultType.SUCCESS;
		// Unlike Minecraft, no click sound plays here on pressing or on release.
		world.func_180501_a(pos, state.func_206870_a(POWERED, true), 3);
		updateNeighbors(state, world, pos);
		world.func_205220_G_().func_205360_a(pos, this, PRESS_TICKS);
		return ActionResultType.SUCCESS;
	}

	@Override
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
		if (!state.func_177229_b(POWERED)) return;
		world.func_180501_a(pos, state.func_206870_a(POWERED, false), 3);
		updateNeighbors(state, world, pos);
	}

	/** A pressed button going away leaves its neighbours unpowered. */
	@Override
	public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
		if (state.func_177229_b(POWERED) && !newState.func_203425_a(this)) updateNeighbors(state, world, pos);
		super.func_196243_a(state, world, pos, newState, isMoving);
	}

	@Override
	public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
		return state.func_177229_b(POWERED) ? 15 : 0;
	}

	@Override
	public int func_176211_b(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
		return state.func_177229_b(POWERED) && state.func_177229_b(FACING) == side ? 15 : 0;
	}

	private void updateNeighbors(BlockState state, World world, BlockPos pos) {
		world.func_175685_c(pos, this);
		world.func_175685_c(pos.func_177972_a(state.func_177229_b(FACING).func_176734_d()), this);
	}
}
