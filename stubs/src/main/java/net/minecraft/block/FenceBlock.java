// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

/**
 * A fence post that joins its four sides to other fences, fence gates and solid faces next to it.
 * It may be waterlogged.
 */
public class FenceBlock extends Block implements IWaterLoggable {
	static final BooleanProperty NORTH = BooleanProperty.func_177716_a("north");
	static final BooleanProperty EAST = BooleanProperty.func_177716_a("east");
	static final BooleanProperty SOUTH = BooleanProperty.func_177716_a("south");
	static final BooleanProperty WEST = BooleanProperty.func_177716_a("west");
	static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

	public FenceBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(NORTH, false).func_206870_a(EAST, false).func_206870_a(SOUTH, false).func_206870_a(WEST, false).func_206870_a(WATERLOGGED, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(NORTH, EAST, WEST, SOUTH, WATERLOGGED);
	}

	private static BooleanProperty sideProperty(Direction side) {
		switch (side) {
			case NORTH: return NORTH;
			case EAST: return EAST;
			case SOUTH: return SOUTH;
			case WEST: return WEST;
			default: return null;
		}
	}

	/** Whether the fence joins the state on its side. */
	private boolean joins(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
		Block block = state.func_177230_c();
		if (block instanceof FenceBlock) return state.func_185904_a() == func_149688_o(func_176223_P());
		if (block instanceof FenceGateBlock) return state.func_177229_b(HorizontalBlock.field_185512_D).func_176740_k() != side.func_176740_k();
		// Vanilla keeps fences from joining some full blocks, such as leaves, barriers, pumpkins
		// and shulker boxes; this stub joins any solid face.
		return state.func_224755_d(world, pos, side.func_176734_d());
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		IWorld world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		BlockState state = func_176223_P().func_206870_a(WATERLOGGED, world.func_204610_c(pos).func_206886_c() == Fluids.field_204546_a);
		for (Direction side : new Direction[] {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST}) {
			BlockPos n = pos.func_177972_a(side);
			state = state.func_206870_a(sideProperty(side), joins(world.func_180495_p(n), world, n, side));
		}
		return state;
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		// Unlike vanilla, a waterlogged fence schedules no water tick here.
		if (facing.func_176740_k() == Direction.Axis.Y) return state;
		return state.func_206870_a(sideProperty(facing), joins(facingState, world, facingPos, facing));
	}

	@Override
	public FluidState func_204507_t(BlockState state) {
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}
}
