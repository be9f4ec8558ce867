// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common.world;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.feature.StructureFeature;

/** The generation settings of a biome being loaded, which BiomeLoadingEvent listeners add to. */
public class BiomeGenerationSettingsBuilder extends BiomeGenerationSettings.Builder {
	/** A builder that starts with the biome's current settings. */
	public BiomeGenerationSettingsBuilder(BiomeGenerationSettings settings) {
		super(settings);
	}

	/** The biome's structure starts, which listeners add to. */
	public List<Supplier<StructureFeature<?, ?>>> getStructures() {
		return structures;
	}
}
