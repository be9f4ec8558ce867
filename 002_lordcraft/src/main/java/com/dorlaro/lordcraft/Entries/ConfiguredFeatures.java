/*
 * Holds the mod's configured world-gen features as static fields. Only the two tree fields are
 * assigned here: setup() builds each through tree(), which registers it in the world-gen registry
 * under the lordcraft namespace and returns it for the field. The other fields are declared but
 * never assigned in this class, so they read as null unless set from outside. setup() has to run
 * before anything reads STARBARK_TREE or MOONWOOD_TREE.
 */
package com.dorlaro.lordcraft.Entries;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;

@SuppressWarnings("unchecked")
public class ConfiguredFeatures
{
	/**
	 * Kept with the tree config type, unlike the wildcard fields below, so the concrete config
	 * stays visible to callers; it is null until setup() runs.
	 */
	public static ConfiguredFeature<BaseTreeFeatureConfig, ?> STARBARK_TREE;
	public static ConfiguredFeature<BaseTreeFeatureConfig, ?> MOONWOOD_TREE;

	public static ConfiguredFeature<?, ?> LORDIC_FLOWERS;
	public static ConfiguredFeature<?, ?> LORDIC_FLOWERS_DECORATED;
	public static ConfiguredFeature<?, ?> LORDIC_TALL_FLOWERS;

	public static ConfiguredFeature<?, ?> LORDIC_TREES;
	public static ConfiguredFeature<?, ?> LORDIC_MEGA_TREES;

	public static ConfiguredFeature<?, ?> LORDIC_MEGA_SPRUCE;
	public static ConfiguredFeature<?, ?> LORDIC_MEGA_PINE;

	public static ConfiguredFeature<?, ?> PATCH_FIRE;

	public static ConfiguredFeature<?, ?> BASIC_GEODE;
	public static ConfiguredFeature<?, ?> WATER_GEODE;
	public static ConfiguredFeature<?, ?> EARTH_GEODE;
	public static ConfiguredFeature<?, ?> FIRE_GEODE;
	public static ConfiguredFeature<?, ?> AIR_GEODE;
	public static ConfiguredFeature<?, ?> LIGHT_GEODE;
	public static ConfiguredFeature<?, ?> DARK_GEODE;

	public static ConfiguredFeature<?, ?> ORE_LORDIC_COAL;
	public static ConfiguredFeature<?, ?> ORE_LORDIC_IRON;
	public static ConfiguredFeature<?, ?> ORE_LORDIC_GOLD;
	public static ConfiguredFeature<?, ?> ORE_LORDIC_CRYSTAL;
	
	public static ConfiguredFeature<?, ?> ORE_DIRT;
	public static ConfiguredFeature<?, ?> ORE_GRAVEL;

	public static ConfiguredFeature<?, ?> SPRING_WATER;
	public static ConfiguredFeature<?, ?> SPRING_LAVA;

	/**
	 * Builds and registers the saplings' trees: a straight trunk of the wood's log and a blob of
	 * its leaves.
	 */
	public static void setup()
	{
		// Both trees share one shape from tree(); only the name, log and leaves differ, so
		// changing the shape there changes both trees.
		STARBARK_TREE = tree("starbark_tree", ModBlocks.LOG_STARBARK, ModBlocks.STARBARK_LEAVES);
		MOONWOOD_TREE = tree("moonwood_tree", ModBlocks.LOG_MOONWOOD, ModBlocks.MOONWOOD_LEAVES);
	}

	/** A trunk of the log 4 to 6 high under leaves two blocks round, three layers from just above the trunk down. */
	private static ConfiguredFeature<BaseTreeFeatureConfig, ?> tree(String name, Block log, Block leaves)
	{
		// Registers under lordcraft:<name>, for example lordcraft:starbark_tree, and returns the
		// same feature for the caller's field. Each block is wrapped in a simple provider, so
		// every log or leaf placed is the one state that func_176223_P gives.
		return Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("lordcraft", name), Feature.field_236291_c_.func_225566_b_(
				new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(log.func_176223_P()), new SimpleBlockStateProvider(leaves.func_176223_P()),
						new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3), new StraightTrunkPlacer(4, 2, 0), new TwoLayerFeature(1, 0, 1)).func_225568_b_()));
	}
}
