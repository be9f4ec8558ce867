package com.dorlaro.lordcraft.Blocks;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/**
 * A block tinted in the world: the client's block colour handler asks it for the colour of each
 * tinted layer.
 */
public interface IColoredBlock {

    /**
     * The RGB colour multiplied into the given tint layer of the block's model.
     */
    int getColor(BlockState state, IBlockReader world, BlockPos pos, int layer);

}
