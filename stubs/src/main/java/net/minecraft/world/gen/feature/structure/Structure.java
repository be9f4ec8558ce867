// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.feature.structure;

import java.util.List;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A kind of structure (temple, tower...): where it may start and how a start is built. */
public class Structure<C extends IFeatureConfig> extends ForgeRegistryEntry<Structure<?>> {
	/** Structures by name. */
	public static final BiMap<String, Structure<?>> field_236365_a_ = HashBiMap.create();
	/** The structures that reshape the land around them. */
	public static List<Structure<?>> field_236384_t_ = ImmutableList.of();

	/** codec: of the structure's config (the stand-in writes no configs). */
	public Structure(Codec<C> codec) {
	}

	/** Makes the start of one of these structures. */
	@FunctionalInterface
	public interface IStartFactory<C extends IFeatureConfig> {
		StructureStart<C> create(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox box, int reference, long seed);
	}

	/** The start factory; this base kind makes plain starts with no pieces. */
	public IStartFactory<C> func_214557_a() {
		// Abstract in Minecraft; this stub's base makes starts with no pieces.
		return StructureStart::new;
	}

	/** Whether a structure may start in this chunk; the base kind lets it start anywhere. */
	protected boolean func_230363_a_(ChunkGenerator generator, BiomeProvider biomes, long seed, SharedSeedRandom random, int chunkX, int chunkZ, Biome biome, ChunkPos chunkPos, C config) {
		return true;
	}

	/** The decoration step the structure is placed in; surface structures unless a kind says otherwise. */
	public GenerationStage.Decoration func_236396_f_() {
		// Minecraft looks the step up per structure as registered; this stub always gives surface
		// structures.
		return GenerationStage.Decoration.SURFACE_STRUCTURES;
	}

	public StructureFeature<C, Structure<C>> func_236391_a_(C config) {
		return new StructureFeature<>(this, config);
	}
}
