// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

/**
 * A two-block-tall door. Both halves keep the same facing, open and powered values: a use (of a
 * door that is not iron) or a change of redstone power opens or closes it, and the other half
 * follows through its shape update. It stands on a block with a solid top; only the lower half
 * drops the door.
 */
public class DoorBlock extends Block {
	static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	public static final BooleanProperty OPEN = BooleanProperty.func_177716_a("open");
	public static final BooleanProperty POWERED = BooleanProperty.func_177716_a("powered");
	public static final EnumProperty<DoubleBlockHalf> HALF = EnumProperty.func_177709_a("half", DoubleBlockHalf.class);

	public DoorBlock(AbstractBlock.Properties properties) {
		super(properties);
		func_180632_j(func_176223_P().func_206870_a(FACING, Direction.NORTH).func_206870_a(OPEN, false).func_206870_a(POWERED, false).func_206870_a(HALF, DoubleBlockHalf.LOWER));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Unlike vanilla 1.16, this door has no hinge property, so its states carry no hinge side,
		// and mirroring only turns the facing.
		builder.func_206894_a(HALF, FACING, OPEN, POWERED);
	}

	private static BlockPos otherHalf(BlockState state, BlockPos pos) {
		return state.func_177229_b(HALF) == DoubleBlockHalf.LOWER ? pos.func_177984_a() : pos.func_177977_b();
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		// Vanilla asks only that the block above be replaceable, such as grass; this stub places
		// only when the block above is air.
		if (pos.func_177956_o() >= 255 || !world.func_180495_p(pos.func_177984_a()).func_196958_f()) return null;
		boolean powered = world.func_175640_z(pos) || world.func_175640_z(pos.func_177984_a());
		return func_176223_P().func_206870_a(FACING, context.func_195992_f()).func_206870_a(OPEN, powered).func_206870_a(POWERED, powered);
	}

	/** The upper half goes on top of the placed lower one. */
	@Override
	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		world.func_180501_a(pos.func_177984_a(), state.func_206870_a(HALF, DoubleBlockHalf.UPPER), 3);
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
		BlockPos below = pos.func_177977_b();
		BlockState under = world.func_180495_p(below);
		return state.func_177229_b(HALF) == DoubleBlockHalf.LOWER ? under.func_224755_d(world, below, Direction.UP) : under.func_203425_a(this);
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		DoubleBlockHalf half = state.func_177229_b(HALF);
		if (facing.func_176740_k() == Direction.Axis.Y && (half == DoubleBlockHalf.LOWER) == (facing == Direction.UP)) {
			if (facingState.func_203425_a(this) && facingState.func_177229_b(HALF) != half)
				return state.func_206870_a(FACING, facingState.func_177229_b(FACING)).func_206870_a(OPEN, facingState.func_177229_b(OPEN)).func_206870_a(POWERED, facingState.func_177229_b(POWERED));
			return net.minecraft.init.Blocks.field_150350_a.func_176223_P();
		}
		if (half == DoubleBlockHalf.LOWER && facing == Direction.DOWN && !state.func_196955_c(world, currentPos))
			return net.minecraft.init.Blocks.field_150350_a.func_176223_P();
		return state;
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		if (state.func_185904_a() == Material.field_151573_f) return ActionResultType.PASS;
		// Unlike vanilla, no open or close sound is played. SUCCESS comes back on both sides,
		// where vanilla gives CONSUME on the server.
		world.func_180501_a(pos, state.func_206870_a(OPEN, !state.func_177229_b(OPEN)), 10);
		return ActionResultType.SUCCESS;
	}

	@Override
	public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
		boolean powered = world.func_175640_z(pos) || world.func_175640_z(otherHalf(state, pos));
		// Unlike vanilla, a redstone change that swings the door plays no sound.
		if (block != this && powered != state.func_177229_b(POWERED))
			world.func_180501_a(pos, state.func_206870_a(POWERED, powered).func_206870_a(OPEN, powered), 2);
	}

	/** Only the lower half drops the door. */
	@Override
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		return state.func_177229_b(HALF) == DoubleBlockHalf.LOWER ? super.func_220076_a(state, builder) : new ArrayList<>();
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
