// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block.trees;

import java.util.Random;

import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;

/** A kind of tree a sapling grows into. */
public class Tree {
	/** getTreeFeature: the feature that places the tree, or null for none. */
	protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random rand, boolean largeHive) {
		return null;
	}
}
