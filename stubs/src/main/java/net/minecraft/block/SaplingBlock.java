// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.trees.Tree;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * A sapling: it grows in two stages into its tree, on random ticks in light 9 or more above it
 * (1 in 7) or by bone meal (45 in 100).
 */
public class SaplingBlock extends BushBlock implements IGrowable {
	/** stage */
	public static final IntegerProperty field_176479_b = IntegerProperty.func_177719_a("stage", 0, 1);
	private final Tree tree;

	public SaplingBlock(Tree tree, AbstractBlock.Properties properties) {
		super(properties);
		this.tree = tree;
		func_180632_j(func_176223_P().func_206870_a(field_176479_b, 0));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176479_b);
	}

	@Override
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
		if (world.func_201696_r(pos.func_177984_a()) >= 9 && random.nextInt(7) == 0) func_226942_a_(world, pos, state, random);
	}

	/** placeTree: stage 0 goes on to stage 1; from stage 1 the tree grows. */
	public void func_226942_a_(ServerWorld world, BlockPos pos, BlockState state, Random rand) {
		if (state.func_177229_b(field_176479_b) == 0) world.func_180501_a(pos, state.func_206870_a(field_176479_b, 1), 4);
		else tree.func_230339_a_(world, world.func_72863_F().field_186029_c, pos, state, rand);
	}

	@Override
	public boolean func_176473_a(IBlockReader world, BlockPos pos, BlockState state, boolean isClient) {
		return true;
	}

	@Override
	public boolean func_180670_a(World world, Random rand, BlockPos pos, BlockState state) {
		return world.field_73012_v.nextFloat() < 0.45F;
	}

	@Override
	public void func_225535_a_(ServerWorld world, Random rand, BlockPos pos, BlockState state) {
		func_226942_a_(world, pos, state, rand);
	}
}
