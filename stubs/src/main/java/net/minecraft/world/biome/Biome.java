// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.biome;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.PerlinNoiseGenerator;
import net.minecraftforge.registries.ForgeRegistryEntry;

/** A biome: how its terrain is dressed (surface and features). */
public class Biome extends ForgeRegistryEntry<Biome> {
	/** Noise used to place details such as swamp water. */
	public static final PerlinNoiseGenerator field_180281_af = new PerlinNoiseGenerator(new Random(2345L));
	/** The biomes written by name through field_235051_b_, so that reading the name finds them again. */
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

	/** The biome is loaded (KnownBiomes): its settings become the loaded ones. */
	void load(BiomeGenerationSettings loaded) {
		this.generation = loaded;
	}

	/** The kind of a biome (the stand-in's vanilla biomes are of these kinds). */
	public enum Category {
		PLAINS,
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
