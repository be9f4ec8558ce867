// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

/**
 * A trapdoor in the top or bottom half of its space. A use (of one that is not iron) or a change
 * of redstone power opens or closes it; it may be waterlogged.
 */
public class TrapDoorBlock extends HorizontalBlock implements IWaterLoggable {
	public static final BooleanProperty OPEN = BooleanProperty.func_177716_a("open");
	static final EnumProperty<Half> HALF = EnumProperty.func_177709_a("half", Half.class);
	public static final BooleanProperty POWERED = BooleanProperty.func_177716_a("powered");
	static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

	public TrapDoorBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(OPEN, false).func_206870_a(HALF, Half.BOTTOM).func_206870_a(POWERED, false).func_206870_a(WATERLOGGED, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_185512_D, OPEN, HALF, POWERED, WATERLOGGED);
	}

	/** Against a side it faces out of that side (bottom half); against a floor or ceiling it faces away from the player, in the bottom or top half. */
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		Direction face = context.func_196000_l();
		BlockState state = func_176223_P();
		// Minecraft puts a trapdoor placed on a side in the top half when the upper half is hit;
		// here it is always bottom.
		if (face.func_176740_k() != Direction.Axis.Y) state = state.func_206870_a(field_185512_D, face).func_206870_a(HALF, Half.BOTTOM);
		else state = state.func_206870_a(field_185512_D, context.func_195992_f().func_176734_d()).func_206870_a(HALF, face == Direction.UP ? Half.BOTTOM : Half.TOP);
		boolean powered = world.func_175640_z(pos);
		return state.func_206870_a(OPEN, powered).func_206870_a(POWERED, powered)
				.func_206870_a(WATERLOGGED, world.func_204610_c(pos).func_206886_c() == Fluids.field_204546_a);
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		if (state.func_185904_a() == Material.field_151573_f) return ActionResultType.PASS;
		world.func_180501_a(pos, state.func_206870_a(OPEN, !state.func_177229_b(OPEN)), 2);
		return ActionResultType.SUCCESS;
	}

	@Override
	public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
		boolean powered = world.func_175640_z(pos);
		if (powered != state.func_177229_b(POWERED))
			world.func_180501_a(pos, state.func_206870_a(POWERED, powered).func_206870_a(OPEN, powered), 2);
	}

	@Override
	public FluidState func_204507_t(BlockState state) {
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}
}
