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
 * Canyons: one ravine starts in the origin chunk and runs 100 steps on a slowly bending level
 * course, carving at every step an ellipsoid three times as tall as it is wide, narrowing to
 * both ends.
 */
public class LordicCanyonCarver extends LordicWorldCarver<ProbabilityConfig>
{
    public LordicCanyonCarver(Codec<ProbabilityConfig> codec, int height)
    {
        super(codec, height);
    }

    @Override
    public boolean func_224908_a(Random rand, int chunkX, int chunkZ, ProbabilityConfig config) { return rand.nextFloat() < config.field_203622_a; }

    @Override
    public boolean func_225555_a_(IChunk chunkIn, Function<BlockPos, Biome> posToBiome, Random rand, int seaLevel, int originChunkX, int originChunkZ, int chunkX, int chunkZ, BitSet carvingMask, ProbabilityConfig config)
    {
        // The start is anywhere in the origin chunk, at y 20..59.
        double x = originChunkX * 16 + rand.nextInt(16), y = 20 + rand.nextInt(40), z = originChunkZ * 16 + rand.nextInt(16);
        // The mid-course width ranges from 1.5 to 3.5.
        double width = 1.5D + rand.nextDouble() * 2D;
        float yaw = rand.nextFloat() * (float) Math.PI * 2F;
        boolean carved = false;
        for(int step = 0; step < 100; step++)
        {
            x += Math.cos(yaw);
            z += Math.sin(yaw);
            yaw += (rand.nextFloat() - 0.5F) * 0.2F;
            // sin peaks at step 50, so the radius grows from 0.5 at both ends to 0.5 + width in
            // the middle. For example, width 2 gives 2.5.
            double radius = 0.5D + width * Math.sin(Math.PI * step / 100D);
            // Each step gets its own seed. The result is true if any step carved a block.
            carved |= func_227208_a_(chunkIn, posToBiome, rand.nextLong(), seaLevel, chunkX, chunkZ, x, y, z, radius, radius * 3D, carvingMask);
        }
        return carved;
    }
}
