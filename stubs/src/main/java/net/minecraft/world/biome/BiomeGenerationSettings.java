// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.FlowersFeature;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;

/** What a biome generates: its surface builder and blocks, its carvers, its features by decoration step and its structures. */
public class BiomeGenerationSettings {
	private final Supplier<ConfiguredSurfaceBuilder<?>> surface;
	private final Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>> carvers;
	private final Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features;
	private final List<Supplier<StructureFeature<?, ?>>> structures;

	/** Settings of the given surface blocks (laid by a builder that lays none) and features, without carvers. */
	public BiomeGenerationSettings(ISurfaceBuilderConfig surface, Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features) {
		this(() -> new ConfiguredSurfaceBuilder<>(new SurfaceBuilder<>(null), surface), new HashMap<>(), features, new ArrayList<>());
	}

	BiomeGenerationSettings(Supplier<ConfiguredSurfaceBuilder<?>> surface, Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>> carvers,
			Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features, List<Supplier<StructureFeature<?, ?>>> structures) {
		this.surface = surface;
		this.carvers = carvers;
		this.features = features;
		this.structures = structures;
	}

	/** getSurfaceBuilder */
	public Supplier<ConfiguredSurfaceBuilder<?>> func_242500_d() {
		return surface;
	}

	/** The surface builder's config: the surface blocks. */
	public ISurfaceBuilderConfig func_242502_e() {
		return surface.get().field_215554_c;
	}

	/** getCarvers: the carvers of that step. */
	public List<Supplier<ConfiguredCarver<?>>> func_242489_a(GenerationStage.Carving step) {
		return carvers.getOrDefault(step, List.of());
	}

	/** getFeatures: the features of each decoration step, by the step's ordinal. */
	public List<List<Supplier<ConfiguredFeature<?, ?>>>> func_242498_c() {
		List<List<Supplier<ConfiguredFeature<?, ?>>>> all = new ArrayList<>();
		for (GenerationStage.Decoration stage : GenerationStage.Decoration.values()) {
			all.add(features.getOrDefault(stage, List.of()));
		}
		return all;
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

	@Override
	public String toString() {
		return "BiomeGenerationSettings{features=" + features + ", structures=" + structures.size() + "}";
	}

	/** Collects a biome's features and structures while it is loaded. */
	public static class Builder {
		protected final Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features = new EnumMap<>(GenerationStage.Decoration.class);
		protected final List<Supplier<StructureFeature<?, ?>>> structures = new ArrayList<>();
		private Supplier<ConfiguredSurfaceBuilder<?>> surface;
		private Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>> carvers;

		public Builder() {
		}

		/** A builder that starts with the features, structures and surface of the given settings. */
		protected Builder(BiomeGenerationSettings from) {
			from.features.forEach((stage, list) -> features.put(stage, new ArrayList<>(list)));
			structures.addAll(from.structures);
			surface = from.surface;
			carvers = from.carvers;
		}

		public Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
			features.computeIfAbsent(stage, s -> new ArrayList<>()).add(() -> feature);
			return this;
		}

		/** The settings collected so far. */
		BiomeGenerationSettings build() {
			Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> copy = new EnumMap<>(GenerationStage.Decoration.class);
			features.forEach((stage, list) -> copy.put(stage, new ArrayList<>(list)));
			return new BiomeGenerationSettings(surface, carvers, copy, new ArrayList<>(structures));
		}
	}
}
