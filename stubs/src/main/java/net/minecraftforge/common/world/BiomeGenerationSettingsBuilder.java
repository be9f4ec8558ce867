// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.gen.feature.StructureFeature;

/** The generation settings of a biome being loaded, which BiomeLoadingEvent listeners add to. */
public class BiomeGenerationSettingsBuilder {
	private final List<Supplier<StructureFeature<?, ?>>> structures = new ArrayList<>();

	/** The biome's structure starts, which listeners add to. */
	public List<Supplier<StructureFeature<?, ?>>> getStructures() {
		return structures;
	}
}
