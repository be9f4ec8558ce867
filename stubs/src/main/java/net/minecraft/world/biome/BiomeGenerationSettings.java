// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.FlowersFeature;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;

/** What a biome generates: its surface blocks and its features by decoration step. */
public class BiomeGenerationSettings {
	private final ISurfaceBuilderConfig surface;
	private final Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features;

	public BiomeGenerationSettings(ISurfaceBuilderConfig surface, Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features) {
		this.surface = surface;
		this.features = features;
	}

	public ISurfaceBuilderConfig func_242502_e() {
		return surface;
	}

	/** The features that place flowers, in decoration order. */
	public List<ConfiguredFeature<?, ?>> func_242496_b() {
		List<ConfiguredFeature<?, ?>> flowers = new ArrayList<>();
		for (GenerationStage.Decoration stage : GenerationStage.Decoration.values()) {
			for (Supplier<ConfiguredFeature<?, ?>> f : features.getOrDefault(stage, List.of())) {
				ConfiguredFeature<?, ?> feature = f.get();
				if (feature.field_222737_a instanceof FlowersFeature) flowers.add(feature);
			}
		}
		return flowers;
	}

	/** Collects a biome's features and structures while it is loaded. */
	public static class Builder {
		protected final Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features = new EnumMap<>(GenerationStage.Decoration.class);
		protected final List<Supplier<StructureFeature<?, ?>>> structures = new ArrayList<>();

		public Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
			features.computeIfAbsent(stage, s -> new ArrayList<>()).add(() -> feature);
			return this;
		}
	}
}
