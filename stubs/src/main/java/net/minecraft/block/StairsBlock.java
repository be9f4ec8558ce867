// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import java.util.function.Supplier;

import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

/**
 * Stairs made from a base block: they face the way the player looked when placing them, sit in the
 * top half when placed against a ceiling, and may be waterlogged. The stand-in keeps their shape a
 * whole block.
 */
public class StairsBlock extends Block implements IWaterLoggable {
	static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	static final EnumProperty<Half> HALF = EnumProperty.func_177709_a("half", Half.class);
	static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

	/** The state of the block the stairs are made of. */
	private final Supplier<BlockState> baseState;

	public StairsBlock(Supplier<BlockState> baseState, AbstractBlock.Properties properties) {
		super(properties);
		this.baseState = baseState;
		func_180632_j(func_176223_P().func_206870_a(FACING, Direction.NORTH).func_206870_a(HALF, Half.BOTTOM).func_206870_a(WATERLOGGED, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(FACING, HALF, WATERLOGGED);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		boolean water = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
		// Minecraft also puts stairs placed on a side in the top half when the upper half is hit;
		// here only a ceiling does.
		return func_176223_P().func_206870_a(FACING, context.func_195992_f())
				.func_206870_a(HALF, context.func_196000_l() == Direction.DOWN ? Half.TOP : Half.BOTTOM)
				.func_206870_a(WATERLOGGED, water);
	}

	@Override
	public FluidState func_204507_t(BlockState state) {
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rotation) {
		return state.func_206870_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING)));
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
	}
}
