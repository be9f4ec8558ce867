/*
 * A right-click on the server is handed to the BasinTE at the position, whose interact decides the
 * result; the client side reports success without doing anything. The block has a fixed outline,
 * slightly inset on the sides and three quarters tall. When it is replaced by a different block,
 * it asks its BasinTE to drop its stacks before the base removal runs.
 */
package com.dorlaro.lordcraft.Blocks.Basin;

import com.dorlaro.lordcraft.Blocks.TransparentTEBlock;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/**
 * The arcane basin and the sky basin (the same class; BasinTE tells them apart by block). The
 * use is in BasinTE.interact.
 */
public class BasinBlock extends TransparentTEBlock {

    /**
     * In sixteenths this is 1 to 15 on X and Z and 0 to 12 in height. It is built once per block
     * instance and returned for every state.
     */
    private final VoxelShape shape = VoxelShapes.func_197881_a(new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 0.75D, 0.9375D));

    public BasinBlock(String name) {
        super(name);
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new BasinTE();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Client clicks return SUCCESS without reading the tile entity.
        if (!ModHelper.isServerWorld(worldIn))
            return ActionResultType.SUCCESS;
        TileEntity te = worldIn.func_175625_s(pos);
        // A missing tile entity, or a player for which ModHelper.isPlayerReal is false, falls
        // through to PASS.
        if (te instanceof BasinTE && ModHelper.isPlayerReal(player))
            return ((BasinTE) te).interact(player, handIn);
        return ActionResultType.PASS;
    }

    @SuppressWarnings("deprecation")
    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return shape;
    }

    /** The reagents drop when the basin goes. */
    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        // A replacement by the same block, such as a change of its state, skips both the drop and
        // super, so the tile entity and its contents stay.
        if (state.func_177230_c() != newState.func_177230_c()) {
            TileEntity te = world.func_175625_s(pos);
            if (te instanceof BasinTE)
                ((BasinTE) te).dropStacks();
            // super comes after the drop because the base removal takes the tile entity away with
            // the block.
            super.func_196243_a(state, world, pos, newState, isMoving);
        }
    }
}
