/*
 * Gives the spell crafter block a narrowed outline and attaches a new SpellCrafterTE to each
 * block.
 */
package com.dorlaro.lordcraft.Blocks.SpellCrafter;

import com.dorlaro.lordcraft.Blocks.TransparentTEBlock;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class SpellCrafterBlock extends TransparentTEBlock {

    /**
     * Spans 0.1 to 0.9 on x and z and the full 0 to 1 height, an 0.8-wide column centred in the
     * cell; it is built once per block instance and returned for every state and position.
     */
    private final VoxelShape shape = VoxelShapes.func_197881_a(new AxisAlignedBB(0.1D,0.0D,0.1D,0.9D,1.0D,0.9D));

    public SpellCrafterBlock(String name) {
        super(name);
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return shape;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // A fresh tile entity per call, owning the item handler that the container's slot reads.
        return new SpellCrafterTE();
    }

}
