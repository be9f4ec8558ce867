// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

/** A fence gate: a use or a change of redstone power opens or closes it. */
public class FenceGateBlock extends HorizontalBlock {
	public static final BooleanProperty OPEN = BooleanProperty.func_177716_a("open");
	public static final BooleanProperty POWERED = BooleanProperty.func_177716_a("powered");

	public FenceGateBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(OPEN, false).func_206870_a(POWERED, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Unlike vanilla, there is no in_wall property.
		builder.func_206894_a(field_185512_D, OPEN, POWERED);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		boolean powered = context.func_195991_k().func_175640_z(context.func_195995_a());
		return func_176223_P().func_206870_a(field_185512_D, context.func_195992_f()).func_206870_a(OPEN, powered).func_206870_a(POWERED, powered);
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		// Unlike vanilla, opening never turns the gate to face away from the player, and no sound
		// is played.
		world.func_180501_a(pos, state.func_206870_a(OPEN, !state.func_177229_b(OPEN)), 10);
		return ActionResultType.SUCCESS;
	}

	@Override
	public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
		boolean powered = world.func_175640_z(pos);
		if (powered != state.func_177229_b(POWERED))
			world.func_180501_a(pos, state.func_206870_a(POWERED, powered).func_206870_a(OPEN, powered), 2);
	}
}
