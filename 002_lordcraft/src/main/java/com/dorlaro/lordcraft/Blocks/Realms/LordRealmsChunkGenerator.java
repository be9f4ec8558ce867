/*
 * A noise-based chunk generator for the realm dimension that adds its own codec and seed handling
 * to NoiseChunkGenerator. The codec reads "biome_source", "seed" and "settings", and falls back to
 * WorldHelper.getSeed when the seed is absent. func_230349_a_ rebuilds the generator with another
 * seed, handing that seed on to the biome provider as well.
 */
package com.dorlaro.lordcraft.Blocks.Realms;

import com.dorlaro.lordcraft.Util.Helpers.WorldHelper;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Supplier;

import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.NoiseChunkGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class LordRealmsChunkGenerator extends NoiseChunkGenerator {
    /**
     * The getters read the superclass's biome source, seed and settings supplier, so encoding
     * writes back what the constructor received.
     */
    public static final Codec<LordRealmsChunkGenerator> CODEC = RecordCodecBuilder.create((instance) -> {
        return instance.group(BiomeProvider.field_235202_a_.fieldOf("biome_source").forGetter((chunkGenerator) -> {
            return chunkGenerator.field_222542_c;
        }), Codec.LONG.fieldOf("seed").orElseGet(WorldHelper::getSeed).forGetter((chunkGenerator) -> {
            return chunkGenerator.field_236084_w_;
        }), DimensionSettings.field_236098_b_.fieldOf("settings").forGetter((chunkGenerator) -> {
            return chunkGenerator.field_236080_h_;
        })).apply(instance, instance.stable(LordRealmsChunkGenerator::new));
    });

    public LordRealmsChunkGenerator(BiomeProvider biomeProvider, long seed, Supplier<DimensionSettings> dimensionSettingsSupplier) {
        super(biomeProvider, seed, dimensionSettingsSupplier);
    }

    @Override
    protected Codec<? extends ChunkGenerator> func_230347_a_() {
        return CODEC;
    }

    @OnlyIn(Dist.CLIENT)
    public ChunkGenerator func_230349_a_(long seed) {
        // The new seed goes to both the rebuilt biome provider and this generator, while the
        // settings supplier is shared with the original.
        return new LordRealmsChunkGenerator(field_222542_c.func_230320_a_(seed), seed, field_236080_h_);
    }
}
