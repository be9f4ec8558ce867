/*
 * Block whose tile entity links it to a remembered position. Using a location-holding
 * translocation marker on it copies the marker's coordinates and world id into the tile entity,
 * and a neighbour change on the server asks the tile entity to swap. The use handler always ends
 * by returning the parent block's result, so saving a link does not change the outcome of the
 * click.
 */
package com.dorlaro.lordcraft.Blocks.TranslocationMatrix;

import com.dorlaro.lordcraft.Blocks.TEBlock;
import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Items.TranslocationMarker;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.WorldHelper;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class TranslocationBlock extends TEBlock {

    public TranslocationBlock(String block) {
        super(block);
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new TranslocationTE();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Only a server world and a player passing ModHelper.isPlayerReal can save a link; on the
        // client nothing is stored.
        if (ModHelper.isServerWorld(worldIn) && ModHelper.isPlayerReal(player)) {
            ItemStack stack = player.func_184586_b(handIn);
            if (stack.func_77973_b() == ModItems.TRANSLOCATION_MARKER && TranslocationMarker.hasLoc(stack)) {
                int x = TranslocationMarker.getX(stack);
                int y = TranslocationMarker.getY(stack);
                int z = TranslocationMarker.getZ(stack);
                String id = TranslocationMarker.getWorld(stack);
                // Assumes the tile entity here is a TranslocationTE, as createTileEntity makes;
                // the next two calls mark it for saving and refresh the block through WorldHelper.
                TranslocationTE te = (TranslocationTE) worldIn.func_175625_s(pos);
                te.setData(x, y, z, id);
                te.func_70296_d();
                WorldHelper.updateBlock(worldIn, pos);
                // Confirmation sound at the player's position, played at pitch 2.0.
                worldIn.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_193781_bp, player.func_184176_by(), 1.0F, 2.0F);
                ModHelper.actionBarMessage(player,"lordcraft.marker.save");
            }
        }
        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }

    @Override
    public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        // Ignores changes coming from the block directly above, the spot swap() replaces; any
        // other neighbour change, such as power arriving, triggers swap.
        if (ModHelper.isServerWorld(worldIn) && !fromPos.func_177977_b().equals(pos)) {
            TranslocationTE te = (TranslocationTE) worldIn.func_175625_s(pos);
            te.swap();
        }
        super.func_220069_a(state, worldIn, pos, blockIn, fromPos, isMoving);
    }

}
