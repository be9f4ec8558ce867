/*
 * Supplies tall-flower states for world generation by picking at random from a fixed array of
 * three mod plants. A unit codec always decodes to the shared PROVIDER instance. The array is
 * filled only by init, which must run after those blocks exist and before any state is requested.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Terrain.Foliage;

import com.dorlaro.lordcraft.Entries.BlockStateProviderTypes;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.blockstateprovider.BlockStateProviderType;

public class LordicTallFlowersBlockStateProvider extends BlockStateProvider
{
    
    public static final Codec<LordicTallFlowersBlockStateProvider> CODEC;
    public static final LordicTallFlowersBlockStateProvider PROVIDER = new LordicTallFlowersBlockStateProvider();
    private static BlockState[] COMMON_FLOWERS;
    
    static
    {
        // A unit codec holds no data; decoding always gives back PROVIDER.
        CODEC = Codec.unit(() -> PROVIDER);
    }
    
    public static void init()
    {
        // Each entry reads from a ModBlocks field, so calling init before those blocks are created
        // throws a NullPointerException.
        COMMON_FLOWERS = new BlockState[]{
            ModBlocks.LORDIC_LILAC.func_176223_P(),
            ModBlocks.LORDIC_ROSE_BUSH.func_176223_P(),
            ModBlocks.LORDIC_PEONY.func_176223_P(),
        };
    }
    
    @Override protected BlockStateProviderType<?> func_230377_a_() { return BlockStateProviderTypes.LORDIC_TALL_FLOWERS; }
    
    /**
     * The pos argument has no effect; only random decides which of the three is returned.
     */
    @Override public BlockState func_225574_a_(Random random, BlockPos pos) { return Util.func_240989_a_(COMMON_FLOWERS, random); }
    
}
