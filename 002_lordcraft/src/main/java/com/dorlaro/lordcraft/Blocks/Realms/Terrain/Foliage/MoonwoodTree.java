/*
 * Tree whose growth always uses the configured feature ConfiguredFeatures.MOONWOOD_TREE; it is
 * handed to a sapling so the sapling knows which tree to grow.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Terrain.Foliage;

import com.dorlaro.lordcraft.Entries.ConfiguredFeatures;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.trees.Tree;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;

public class MoonwoodTree extends Tree
{
    
    /**
     * Ignores both rand and the boolean, so every growth uses the same feature.
     */
    @Nullable @Override protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random rand, boolean largeHive) { return ConfiguredFeatures.MOONWOOD_TREE; }
    
}
