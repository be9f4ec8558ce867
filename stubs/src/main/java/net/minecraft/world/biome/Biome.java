// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.PerlinNoiseGenerator;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A biome: how its terrain is dressed (surface and features). */
public class Biome extends ForgeRegistryEntry<Biome> {
	/** Noise used to place details such as swamp water. */
	public static final PerlinNoiseGenerator field_180281_af = new PerlinNoiseGenerator(new Random(2345L));
	/**
	 * The biomes known by name: those read from the data (read) and those written by name through
	 * field_235051_b_, so that reading the name finds them again.
	 */
	private static final Map<ResourceLocation, Biome> WRITTEN = new HashMap<>();
	/** A biome as its registry name. */
	public static final Codec<Supplier<Biome>> field_235051_b_ = new Codec<Supplier<Biome>>() {
		@Override
		public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Supplier<Biome> input) {
			Biome biome = input.get();
			ResourceLocation name = biome == null ? null : biome.getRegistryName();
			if (name == null) return DataResult.error("Biome without a registry name: " + biome);
			synchronized (WRITTEN) {
				WRITTEN.put(name, biome);
			}
			return DataResult.success(ops.createString(name.toString()));
		}

		@Override
		public <T> DataResult<Supplier<Biome>> parse(DynamicOps<T> ops, T input) {
			return ops.getStringValue(input).flatMap(name -> {
				Biome biome;
				synchronized (WRITTEN) {
					biome = WRITTEN.get(new ResourceLocation(name));
				}
				return biome == null ? DataResult.error("Unknown biome: " + name) : DataResult.success(() -> biome);
			});
		}
	};

	private BiomeGenerationSettings generation;

	public Biome(BiomeGenerationSettings generation) {
		this.generation = generation;
	}

	public BiomeGenerationSettings func_242440_e() {
		return generation;
	}

	/**
	 * A biome file of the data (data/<ns>/worldgen/biome/<path>.json, 1.16's form), read as the
	 * server's start reads it: its "category", its "surface_builder" (the inline form,
	 * ConfiguredSurfaceBuilder.field_237168_a_) and its "carvers" (per step, names of configured
	 * carvers in WorldGenRegistries.field_243652_d); the stand-in reads nothing else of the file. As
	 * Forge does, its settings go through BiomeLoadingEvent first. The biome is then known by its name.
	 */
	public static Biome read(ResourceLocation name, JsonObject json) {
		Category category = Category.valueOf(JSONUtils.func_151200_h(json, "category").toUpperCase(Locale.ROOT));
		DataResult<ConfiguredSurfaceBuilder<?>> read = ConfiguredSurfaceBuilder.field_237168_a_.parse(JsonOps.INSTANCE, json.get("surface_builder"));
		ConfiguredSurfaceBuilder<?> surface = read.result().orElseThrow(() -> new IllegalStateException(name + ": " + read.error().get()));
		Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>> carvers = new EnumMap<>(GenerationStage.Carving.class);
		for (Map.Entry<String, JsonElement> step : JSONUtils.func_152754_s(json, "carvers").entrySet()) {
			List<Supplier<ConfiguredCarver<?>>> list = carvers.computeIfAbsent(GenerationStage.Carving.valueOf(step.getKey().toUpperCase(Locale.ROOT)), s -> new ArrayList<>());
			for (JsonElement c : step.getValue().getAsJsonArray()) {
				ConfiguredCarver<?> carver = WorldGenRegistries.field_243652_d.func_82594_a(new ResourceLocation(c.getAsString()));
				if (carver == null) throw new IllegalStateException(name + ": unknown carver " + c);
				list.add(() -> carver);
			}
		}
		BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder(new BiomeGenerationSettings(() -> surface, carvers, new HashMap<>(), new ArrayList<>()));
		MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(name, category, generation));
		Biome biome = new Biome(((BiomeGenerationSettings.Builder) generation).build());
		biome.setRegistryName(name);
		synchronized (WRITTEN) {
			WRITTEN.put(name, biome);
		}
		return biome;
	}

	/** The biome is loaded (KnownBiomes): its settings become the loaded ones. */
	void load(BiomeGenerationSettings loaded) {
		this.generation = loaded;
	}

	/** The kind of a biome (the stand-in's vanilla biomes are of these kinds). */
	public enum Category {
		/**
		 * Only some of Minecraft's categories, so read throws on a file naming any other.
		 */
		EXTREME_HILLS,
		PLAINS,
		SAVANNA,
		SWAMP,
		NETHER,
		THEEND
	}

	/** Where a biome sits in the nether's climate space. */
	public static class Attributes {
		public static final Codec<Attributes> field_235104_a_ = RecordCodecBuilder.create(instance -> instance.group(
				Codec.FLOAT.fieldOf("temperature").forGetter((Attributes a) -> a.temperature),
				Codec.FLOAT.fieldOf("humidity").forGetter((Attributes a) -> a.humidity),
				Codec.FLOAT.fieldOf("altitude").forGetter((Attributes a) -> a.altitude),
				Codec.FLOAT.fieldOf("weirdness").forGetter((Attributes a) -> a.weirdness),
				Codec.FLOAT.fieldOf("offset").forGetter((Attributes a) -> a.offset))
				.apply(instance, Attributes::new));

		private final float temperature;
		private final float humidity;
		private final float altitude;
		private final float weirdness;
		private final float offset;

		public Attributes(float temperature, float humidity, float altitude, float weirdness, float offset) {
			this.temperature = temperature;
			this.humidity = humidity;
			this.altitude = altitude;
			this.weirdness = weirdness;
			this.offset = offset;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof Attributes a && a.temperature == temperature && a.humidity == humidity && a.altitude == altitude && a.weirdness == weirdness && a.offset == offset;
		}

		@Override
		public int hashCode() {
			return java.util.Objects.hash(temperature, humidity, altitude, weirdness, offset);
		}
	}
}
