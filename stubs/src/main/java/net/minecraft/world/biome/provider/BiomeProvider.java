// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.biome.provider;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

/** Chooses the biomes of a dimension. */
public class BiomeProvider {
	/**
	 * Any biome provider: a map with "type" (the name its codec is registered under in
	 * Registry.field_239689_aA_) and the entries its own codec writes.
	 */
	public static final Codec<BiomeProvider> field_235202_a_ = new Codec<BiomeProvider>() {
		@Override
		@SuppressWarnings("unchecked")
		public <T> DataResult<T> encodeStart(DynamicOps<T> ops, BiomeProvider input) {
			Codec<BiomeProvider> codec = (Codec<BiomeProvider>) input.func_230319_a_();
			ResourceLocation type = codec == null ? null : Registry.field_239689_aA_.func_177774_c(codec);
			if (type == null) return DataResult.error("Biome provider without a registered codec: " + input);
			return codec.encodeStart(ops, input).flatMap(ops::getMapValues).map(entries -> {
				Map<String, T> all = new LinkedHashMap<>();
				all.put("type", ops.createString(type.toString()));
				all.putAll(entries);
				return ops.createMap(all);
			});
		}

		@Override
		public <T> DataResult<BiomeProvider> parse(DynamicOps<T> ops, T input) {
			return ops.getMapValues(input).flatMap(entries -> {
				T type = entries.get("type");
				if (type == null) return DataResult.error("No key type");
				return ops.getStringValue(type).flatMap(name -> {
					Codec<? extends BiomeProvider> codec = Registry.field_239689_aA_.func_82594_a(new ResourceLocation(name));
					if (codec == null) return DataResult.error("Unknown biome provider type: " + name);
					return codec.parse(ops, input).map(provider -> (BiomeProvider) provider);
				});
			});
		}
	};

	/** The codec this provider is written with; the base kind has none. */
	protected Codec<? extends BiomeProvider> func_230319_a_() {
		return null;
	}

	/** This provider for another world seed; the base kind does not depend on the seed. */
	public BiomeProvider func_230320_a_(long seed) {
		return this;
	}
}
