// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of feature (ore vein, tree, flower patch...); configured, it is placed in a biome. */
public class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
	/** Ore veins (the stand-in does not write ore configs, so it has no codec). */
	public static final Feature<OreFeatureConfig> field_202290_aj = new Feature<>(null);
	/** Trees (no codec either). */
	public static final Feature<BaseTreeFeatureConfig> field_236291_c_ = new TreeFeature(null);

	public Feature(Codec<FC> codec) {
	}

	public ConfiguredFeature<FC, Feature<FC>> func_225566_b_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}

	/** generate: places the feature at pos; whether it was placed (this base kind places nothing). */
	public boolean func_241855_a(ServerWorld world, ChunkGenerator generator, Random rand, BlockPos pos, FC config) {
		// Minecraft leaves this abstract; this stub's base places nothing.
		return false;
	}
}
