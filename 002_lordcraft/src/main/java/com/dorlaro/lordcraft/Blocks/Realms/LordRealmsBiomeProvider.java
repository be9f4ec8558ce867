/*
 * A biome source for the realm dimension that reuses NetherBiomeProvider's noise-based biome
 * selection. PACKET_CODEC reads a seed, a list of attribute and biome pairs, and four noise
 * settings into a plain NetherBiomeProvider. CODEC accepts either a named preset builder or that
 * full form. When writing, CODEC emits the preset form whenever the provider has one. A missing
 * seed falls back to WorldHelper.getSeed, and func_230320_a_ rebuilds the provider with another
 * seed.
 */
package com.dorlaro.lordcraft.Blocks.Realms;

import com.dorlaro.lordcraft.Util.Helpers.WorldHelper;
import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.biome.provider.NetherBiomeProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class LordRealmsBiomeProvider extends NetherBiomeProvider {
    /**
     * Decoding produces a NetherBiomeProvider, not this subclass. Each getter reads the superclass
     * field that the matching constructor argument fills.
     */
    public static final MapCodec<NetherBiomeProvider> PACKET_CODEC = RecordCodecBuilder.mapCodec(
            (instance) -> instance.group(Codec.LONG.fieldOf("seed")
                            .orElseGet(WorldHelper::getSeed).forGetter((netherProvider) -> {
                        return netherProvider.field_235270_m_;
                    }),
                    RecordCodecBuilder.<Pair<Biome.Attributes, Supplier<Biome>>>create((parametersInstance) -> {
                        // Each biome entry pairs its climate parameters with a biome supplier,
                        // under the keys "parameters" and "biome".
                        return parametersInstance.group(Biome.Attributes.field_235104_a_.fieldOf("parameters").forGetter(Pair::getFirst),
                                        Biome.field_235051_b_.fieldOf("biome").forGetter(Pair::getSecond))
                                .apply(parametersInstance, Pair::of);
                    }).listOf()
                            .fieldOf("biomes").forGetter((netherProvider) -> {
                        return netherProvider.field_235268_k_;
                    }),
                    Noise.field_242609_a.fieldOf("temperature_noise").forGetter((netherProvider) -> {
                        // The four noise settings are written and read in the same order as the
                        // constructor takes them.
                        return netherProvider.field_242597_h;
                    }),
                    Noise.field_242609_a.fieldOf("humidity_noise").forGetter((netherProvider) -> {
                        return netherProvider.field_242598_i;
                    }),
                    Noise.field_242609_a.fieldOf("altitude_noise").forGetter((netherProvider) -> {
                        return netherProvider.field_242599_j;
                    }),
                    Noise.field_242609_a.fieldOf("weirdness_noise").forGetter((netherProvider) -> {
                        return netherProvider.field_242600_k;
                    }))
                    .apply(instance, (seed, biomes, temperatureNoise, humidityNoise, altitudeNoise, weirdnessNoise) -> {
                        return new NetherBiomeProvider(seed, biomes, temperatureNoise, humidityNoise, altitudeNoise, weirdnessNoise);
                    }));
    /**
     * mapEither tries the preset builder form first and then the full form, so data carrying a
     * preset is read as a preset.
     */
    public static final Codec<NetherBiomeProvider> CODEC = Codec.mapEither(NetherBiomeProvider.DefaultBuilder.field_242624_a, PACKET_CODEC).xmap((either) -> {
        // A preset is turned into a provider by its builder, while a fully spelled-out provider
        // passes through unchanged.
        return either.map(NetherBiomeProvider.DefaultBuilder::func_242635_d, Function.identity());
    }, (netherProvider) -> {
        // When encoding, a provider built from a preset is stored as just that preset; otherwise
        // every field is written out.
        return netherProvider.func_242605_d().map(Either::<NetherBiomeProvider.DefaultBuilder, NetherBiomeProvider>left).orElseGet(() -> {
            return Either.right(netherProvider);
        });
    }).codec();

    private LordRealmsBiomeProvider(long seed, List<Pair<Biome.Attributes, Supplier<Biome>>> biomeAttributes, Optional<Pair<Registry<Biome>, Preset>> netherProviderPreset) {
        super(seed, biomeAttributes, netherProviderPreset);
    }

    /**
     * Returning CODEC ties saved dimension data to the codec that DimensionRegister registers.
     */
    protected Codec<? extends BiomeProvider> func_230319_a_() {
        return CODEC;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public BiomeProvider func_230320_a_(long seed) {
        // Keeps the biome list and preset and swaps only the seed.
        return new LordRealmsBiomeProvider(seed, field_235268_k_, field_235271_n_);
    }

}
