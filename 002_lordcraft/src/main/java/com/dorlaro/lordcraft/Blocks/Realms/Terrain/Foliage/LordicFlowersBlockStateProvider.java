/*
 * Supplies flower states for world generation by picking at random from a fixed array of four mod
 * flowers. A unit codec always decodes to the one shared PROVIDER instance. The array is filled by
 * init, which must run after the mod's blocks exist and before any state is requested.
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

public class LordicFlowersBlockStateProvider extends BlockStateProvider
{
    
    public static final Codec<LordicFlowersBlockStateProvider> CODEC;
    public static final LordicFlowersBlockStateProvider PROVIDER = new LordicFlowersBlockStateProvider();
    private static BlockState[] COMMON_FLOWERS;
    
    static
    {
        // A unit codec carries no data; every decode yields the same PROVIDER singleton.
        CODEC = Codec.unit(() -> PROVIDER);
    }
    
    public static void init()
    {
        // Reads from four ModBlocks entries, so each must already be created, or this line throws
        // a NullPointerException.
        COMMON_FLOWERS = new BlockState[]{
            ModBlocks.LORDIC_ALLIUM.func_176223_P(), ModBlocks.CALLISTOLEAN_ROSE.func_176223_P(), ModBlocks.LORDIC_DANDELION.func_176223_P(), ModBlocks.KRONDAS_LILY.func_176223_P(),
        };
    }
    
    @Override protected BlockStateProviderType<?> func_230377_a_() { return BlockStateProviderTypes.LORDIC_FLOWERS; }
    
    /**
     * The pos argument plays no part; the choice depends only on random.
     */
    @Override public BlockState func_225574_a_(Random random, BlockPos pos) { return Util.func_240989_a_(COMMON_FLOWERS, random); }
}
