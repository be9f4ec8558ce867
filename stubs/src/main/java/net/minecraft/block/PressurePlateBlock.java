// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * A pressure plate on a block with a solid top. An entity standing on it (any entity, or only
 * living ones, by its sensitivity) presses it: it gives redstone power (strongly into the block
 * below) and checks every 20 game ticks whether it is still pressed.
 */
public class PressurePlateBlock extends Block {
	public static final BooleanProperty POWERED = BooleanProperty.func_177716_a("powered");
	private static final AxisAlignedBB PRESSED_AREA = new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 0.25D, 0.875D);

	/** What presses a plate. */
	public enum Sensitivity {
		EVERYTHING,
		MOBS;
	}

	private final Sensitivity sensitivity;

	public PressurePlateBlock(Sensitivity sensitivity, AbstractBlock.Properties properties) {
		super(properties);
		this.sensitivity = sensitivity;
		func_180632_j(func_176223_P().func_206870_a(POWERED, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(POWERED);
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
		BlockPos below = pos.func_177977_b();
		// Minecraft also allows a top that only supports its centre, like a fence post; this stub
		// needs a full solid face.
		return world.func_180495_p(below).func_224755_d(world, below, Direction.UP);
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
		return facing == Direction.DOWN && !state.func_196955_c(world, currentPos) ? net.minecraft.init.Blocks.field_150350_a.func_176223_P() : state;
	}

	@Override
	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
		if (!world.field_72995_K && !state.func_177229_b(POWERED)) update(state, world, pos);
	}

	@Override
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
		if (state.func_177229_b(POWERED)) update(state, world, pos);
	}

	/** Sets the plate pressed or not by what stands on it now; a pressed plate looks again in 20 ticks. */
	private void update(BlockState state, World world, BlockPos pos) {
		boolean pressed = false;
		for (Entity entity : world.func_72839_b(null, PRESSED_AREA.func_186670_a(pos))) {
			// Minecraft skips entities that do not trigger plates, such as spectators; this stub
			// counts every entity.
			if (sensitivity == Sensitivity.EVERYTHING || entity instanceof LivingEntity) {
				pressed = true;
				break;
			}
		}
		if (pressed != state.func_177229_b(POWERED)) {
			world.func_180501_a(pos, state.func_206870_a(POWERED, pressed), 2);
			world.func_175685_c(pos, this);
			world.func_175685_c(pos.func_177977_b(), this);
		}
		if (pressed) world.func_205220_G_().func_205360_a(pos, this, 20);
	}

	/** A pressed plate going away leaves its neighbours unpowered. */
	@Override
	public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
		if (state.func_177229_b(POWERED) && !newState.func_203425_a(this)) {
			world.func_175685_c(pos, this);
			world.func_175685_c(pos.func_177977_b(), this);
		}
		super.func_196243_a(state, world, pos, newState, isMoving);
	}

	@Override
	public int func_180656_a(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
		return state.func_177229_b(POWERED) ? 15 : 0;
	}

	@Override
	public int func_176211_b(BlockState state, IBlockReader world, BlockPos pos, Direction side) {
		return state.func_177229_b(POWERED) && side == Direction.UP ? 15 : 0;
	}
}
