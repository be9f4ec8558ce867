/*
 * Carves caves: when the chance test passes, one to three tunnels start at random spots in the
 * origin chunk, each a 60-step walk that carves at every step.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Terrain.Carvers;

import com.mojang.serialization.Codec;

import java.util.BitSet;
import java.util.Random;
import java.util.function.Function;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.feature.ProbabilityConfig;

/**
 * Caves: one to three tunnels start in the origin chunk, each a random walk of 60 steps that
 * carves an ellipsoid at every step.
 */
public class LordicCaveCarver extends LordicWorldCarver<ProbabilityConfig>
{
    public LordicCaveCarver(Codec<ProbabilityConfig> codec, int height)
    {
        super(codec, height);
    }

    /**
     * A chunk starts caves with probability config.field_203622_a; at 0.1 roughly one chunk in ten
     * does.
     */
    @Override
    public boolean func_224908_a(Random rand, int chunkX, int chunkZ, ProbabilityConfig config) { return rand.nextFloat() < config.field_203622_a; }

    @Override
    public boolean func_225555_a_(IChunk chunkIn, Function<BlockPos, Biome> posToBiome, Random rand, int seaLevel, int originChunkX, int originChunkZ, int chunkX, int chunkZ, BitSet carvingMask, ProbabilityConfig config)
    {
        boolean carved = false;
        for(int tunnels = 1 + rand.nextInt(3); tunnels > 0; tunnels--)
        {
            // The start y lies from 1 up to field_222720_l / 2, in the lower half of that height.
            double x = originChunkX * 16 + rand.nextInt(16), y = 1 + rand.nextInt(field_222720_l / 2), z = originChunkZ * 16 + rand.nextInt(16);
            // Each tunnel keeps one radius, from 1.5 to 3.5, for its whole length.
            double radius = 1.5D + rand.nextDouble() * 2D;
            float yaw = rand.nextFloat() * (float) Math.PI * 2F, pitch = 0F;
            for(int step = 0; step < 60; step++)
            {
                x += Math.cos(yaw) * Math.cos(pitch);
                y += Math.sin(pitch);
                z += Math.sin(yaw) * Math.cos(pitch);
                yaw += (rand.nextFloat() - 0.5F) * 0.5F;
                // Pitch is damped by 0.7 each step before a random kick of at most 0.3, so tunnels
                // wander up and down but stay near level.
                pitch = pitch * 0.7F + (rand.nextFloat() - 0.5F) * 0.6F;
                // Each carve gets its own seed from rand; the vertical radius is three quarters of
                // the horizontal one, giving flattened blobs.
                carved |= func_227208_a_(chunkIn, posToBiome, rand.nextLong(), seaLevel, chunkX, chunkZ, x, y, z, radius, radius * 0.75D, carvingMask);
            }
        }
        return carved;
    }
}
