// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of feature (ore vein, tree, flower patch...); configured, it is placed in a biome. */
public class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
	/** Ore veins (the stand-in does not write ore configs, so it has no codec). */
	public static final Feature<OreFeatureConfig> field_202290_aj = new Feature<>(null);

	public Feature(Codec<FC> codec) {
	}

	public ConfiguredFeature<FC, Feature<FC>> func_225566_b_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}
}
