// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block.trees;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;

/** A kind of tree a sapling grows into. */
public class Tree {
	/** getTreeFeature: the feature that places the tree, or null for none. */
	protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random rand, boolean largeHive) {
		return null;
	}

	/** attemptGrowTree: the sapling (state) at pos gives way to the tree, or stays when the tree can't grow there. */
	public boolean func_230339_a_(ServerWorld world, ChunkGenerator generator, BlockPos pos, BlockState state, Random rand) {
		// The flag is always false here, while Minecraft passes whether flowers are nearby.
		ConfiguredFeature<BaseTreeFeatureConfig, ?> feature = func_225546_b_(rand, false);
		if (feature == null) return false;
		world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 4);
		if (feature.func_242765_a(world, generator, rand, pos)) return true;
		world.func_180501_a(pos, state, 4);
		return false;
	}
}
