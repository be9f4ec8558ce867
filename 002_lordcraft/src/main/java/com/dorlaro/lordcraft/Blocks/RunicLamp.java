/*
 * Defines a small lamp block on TransparentBlock that always reports one fixed box near the
 * block's centre as its shape and never drops items when broken.
 */
package com.dorlaro.lordcraft.Blocks;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;

public class RunicLamp extends TransparentBlock implements ITranslucentBlock {

    /**
     * Box spans 0.4 to 0.6 on X and Z (0.2 wide) and 0.4 to 0.65 on Y; it is built once and shared
     * by every instance and state.
     */
    private static final VoxelShape shape = VoxelShapes.func_197881_a(new AxisAlignedBB(0.4F, 0.4F, 0.4F, 0.6F, 0.65F, 0.6F));

    public RunicLamp(String name) {
        super(name, AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                .func_200948_a(0, 10000)
                .harvestTool(ToolType.PICKAXE)
                .harvestLevel(-1)
                .func_235838_a_(e -> 15)
                .func_200944_c()
                .func_200942_a());
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // Returns the same box whatever the state, position or context, so the result never
        // depends on the world.
        return shape;
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // The empty list means the block yields nothing whatever the loot context holds; the list
        // is immutable, so callers cannot add to it.
        return Collections.emptyList();
    }

}
