/*
 * Carves cells out of chunk terrain made of this mod's blocks. The caller hands in a shared
 * carving mask, reusable mutable positions and a MutableBoolean flag. The per-cell method marks
 * each cell in the mask the first time it sees it. When the carve goes ahead, it writes one of two
 * fill states depending on height. If grass has been seen, it may also swap dirt directly below
 * for a state taken from the biome.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Terrain.Carvers;

import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.google.common.collect.ImmutableSet;
import com.mojang.serialization.Codec;

import java.util.BitSet;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.carver.ICarverConfig;
import net.minecraft.world.gen.carver.WorldCarver;

import org.apache.commons.lang3.mutable.MutableBoolean;

public abstract class LordicWorldCarver<C extends ICarverConfig> extends WorldCarver<C>
{
    
    protected Set<Block> carvables = ImmutableSet.of(ModBlocks.ISLAND_STONE, ModBlocks.GRASS_BLOCK, ModBlocks.DIRT, ModBlocks.PODZOL, Blocks.field_150433_aE, ModBlocks.PODZOL);
        
    public LordicWorldCarver(Codec<C> codec, int height)
    {
        super(codec, height);
    }
    
    @Override protected boolean func_222706_a(BlockState blockIn) { return carvables.contains(blockIn.func_177230_c()); }
    
    @Override
    protected boolean func_230358_a_(IChunk chunkIn, Function<BlockPos, Biome> posToBiome, BitSet carvingMask, Random rand, BlockPos.Mutable pos, BlockPos.Mutable posUp, BlockPos.Mutable posDown, int seaLevel, int chunkX, int chunkZ, int posX, int posZ, int relativeX, int relativeY, int relativeZ, MutableBoolean isSurroundedByCarvables)
    {
        // Packs the cell into one mask index, assuming relativeX and relativeZ are 0..15 so the
        // fields don't overlap: x=3, z=5, y=20 gives 3 | 80 | 5120 = 5203.
        int i = relativeX | relativeZ << 4 | relativeY << 8;
        if(carvingMask.get(i)) return false;
        else
        {
            // The bit is set before any check, so a cell that func_222707_a rejects below is still
            // never revisited.
            carvingMask.set(i);
            pos.func_181079_c(posX, relativeY, posZ);
            BlockState blockstate = chunkIn.func_180495_p(pos);
            BlockState blockstate1 = chunkIn.func_180495_p(posUp.func_239622_a_(pos, Direction.UP));
            
            // The flag is the caller's object and is never reset here, so once a grass cell is
            // seen it stays true for later calls that share it.
            if(blockstate.func_203425_a(ModBlocks.GRASS_BLOCK)) isSurroundedByCarvables.setTrue();
            if(!func_222707_a(blockstate, blockstate1)) return false;
            else
            {
                // Cells at relative heights 0..10 get the state from field_222717_i; higher cells
                // get field_222715_g.
                if(relativeY < 11) chunkIn.func_177436_a(pos, field_222717_i.func_206883_i(), false);
                else
                {
                    chunkIn.func_177436_a(pos, field_222715_g, false);
                    if(isSurroundedByCarvables.isTrue())
                    {
                        posDown.func_239622_a_(pos, Direction.DOWN);
                        if(chunkIn.func_180495_p(posDown).func_203425_a(ModBlocks.DIRT))
                        {
                            // The new state below comes from the biome at pos, the carved cell,
                            // not from posDown.
                            chunkIn.func_177436_a(posDown, posToBiome.apply(pos).func_242440_e().func_242502_e().func_204108_a(), false);
                        }
                    }
                }
                
                return true;
            }
        }
    }
    
}
