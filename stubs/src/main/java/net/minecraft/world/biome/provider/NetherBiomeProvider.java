// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.biome.provider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.RegistryKey;
import net.minecraft.world.biome.Biome;

/**
 * Picks biomes by their place in a climate space (temperature, humidity, altitude, weirdness),
 * sampled with four noises. Made in full or from a preset.
 */
public class NetherBiomeProvider extends BiomeProvider {
	private static final Noise DEFAULT_NOISE = new Noise(-7, List.of(1.0D, 1.0D));
	public final long field_235270_m_;
	public final List<Pair<Biome.Attributes, Supplier<Biome>>> field_235268_k_;
	public final Noise field_242597_h;
	public final Noise field_242598_i;
	public final Noise field_242599_j;
	public final Noise field_242600_k;
	/** The preset (and its biome registry) this provider was made from, if any. */
	public final Optional<Pair<Registry<Biome>, Preset>> field_235271_n_;

	public NetherBiomeProvider(long seed, List<Pair<Biome.Attributes, Supplier<Biome>>> biomes, Noise temperature, Noise humidity, Noise altitude, Noise weirdness) {
		this(seed, biomes, temperature, humidity, altitude, weirdness, Optional.empty());
	}

	protected NetherBiomeProvider(long seed, List<Pair<Biome.Attributes, Supplier<Biome>>> biomes, Optional<Pair<Registry<Biome>, Preset>> preset) {
		this(seed, biomes, DEFAULT_NOISE, DEFAULT_NOISE, DEFAULT_NOISE, DEFAULT_NOISE, preset);
	}

	private NetherBiomeProvider(long seed, List<Pair<Biome.Attributes, Supplier<Biome>>> biomes, Noise temperature, Noise humidity, Noise altitude, Noise weirdness,
			Optional<Pair<Registry<Biome>, Preset>> preset) {
		this.field_235270_m_ = seed;
		this.field_235268_k_ = biomes;
		this.field_242597_h = temperature;
		this.field_242598_i = humidity;
		this.field_242599_j = altitude;
		this.field_242600_k = weirdness;
		this.field_235271_n_ = preset;
	}

	/** The preset and seed this provider was made from, if it was made from a preset. */
	public Optional<DefaultBuilder> func_242605_d() {
		return field_235271_n_.map(p -> new DefaultBuilder(p.getSecond(), field_235270_m_));
	}

	@Override
	public BiomeProvider func_230320_a_(long seed) {
		return new NetherBiomeProvider(seed, field_235268_k_, field_242597_h, field_242598_i, field_242599_j, field_242600_k, field_235271_n_);
	}

	/** Settings of one noise: its first octave and the amplitude of each octave. */
	public static class Noise {
		public static final Codec<Noise> field_242609_a = RecordCodecBuilder.create(instance -> instance.group(
				Codec.INT.fieldOf("firstOctave").forGetter((Noise n) -> n.firstOctave),
				Codec.DOUBLE.listOf().fieldOf("amplitudes").forGetter((Noise n) -> n.amplitudes))
				.apply(instance, Noise::new));

		private final int firstOctave;
		private final List<Double> amplitudes;

		public Noise(int firstOctave, List<Double> amplitudes) {
			this.firstOctave = firstOctave;
			this.amplitudes = List.copyOf(amplitudes);
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof Noise n && n.firstOctave == firstOctave && n.amplitudes.equals(amplitudes);
		}

		@Override
		public int hashCode() {
			return Objects.hash(firstOctave, amplitudes);
		}
	}

	/** A named set of biomes with their climate places, known by name once made. */
	public static class Preset {
		private static final Map<ResourceLocation, Preset> BY_NAME = new ConcurrentHashMap<>();
		private final ResourceLocation name;
		private final List<Pair<Biome.Attributes, Supplier<Biome>>> biomes;
		private final Registry<Biome> registry = new Registry<>(RegistryKey.func_240904_a_(new ResourceLocation("worldgen/biome")));

		/**
		 * Takes the biome list itself, while Minecraft's preset takes a function that builds the
		 * provider from a biome registry and a seed.
		 */
		public Preset(ResourceLocation name, List<Pair<Biome.Attributes, Supplier<Biome>>> biomes) {
			this.name = name;
			this.biomes = new ArrayList<>(biomes);
			for (Pair<Biome.Attributes, Supplier<Biome>> p : biomes) {
				Biome biome = p.getSecond().get();
				if (biome != null && biome.getRegistryName() != null) Registry.func_218322_a(registry, biome.getRegistryName(), biome);
			}
			BY_NAME.put(name, this);
		}
	}

	/** A provider given as a preset and a seed. */
	public static final class DefaultBuilder {
		/** "preset": the preset's name; "seed". */
		public static final MapCodec<DefaultBuilder> field_242624_a = new MapCodec<DefaultBuilder>() {
			@Override
			public <T> DataResult<DefaultBuilder> decode(DynamicOps<T> ops, Map<String, T> input) {
				T preset = input.get("preset");
				T seed = input.get("seed");
				if (preset == null || seed == null) return DataResult.error("Not a preset form");
				return ops.getStringValue(preset).flatMap(name -> {
					Preset found = Preset.BY_NAME.get(new ResourceLocation(name));
					if (found == null) return DataResult.error("Unknown preset: " + name);
					return ops.getNumberValue(seed).map(n -> new DefaultBuilder(found, n.longValue()));
				});
			}

			@Override
			public <T> DataResult<Map<String, T>> encode(DefaultBuilder input, DynamicOps<T> ops, Map<String, T> into) {
				into.put("preset", ops.createString(input.preset.name.toString()));
				into.put("seed", ops.createNumeric(input.seed));
				return DataResult.success(into);
			}
		};

		private final Preset preset;
		private final long seed;

		public DefaultBuilder(Preset preset, long seed) {
			this.preset = preset;
			this.seed = seed;
		}

		/** The provider this preset and seed make. */
		public NetherBiomeProvider func_242635_d() {
			return new NetherBiomeProvider(seed, preset.biomes, Optional.of(Pair.of(preset.registry, preset)));
		}
	}
}
