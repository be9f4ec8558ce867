/*
 * The arcane forge block: each placement gets a new ForgeTE, and once the block is placed the
 * server hands the placer to that tile entity as its owner.
 */
package com.dorlaro.lordcraft.Blocks.Forge;

import com.dorlaro.lordcraft.Blocks.TEBlock;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/** The arcane forge; right-click opens its GUI (TEBlock), the placer becomes its owner. */
public class ForgeBlock extends TEBlock {

    public ForgeBlock(String name) {
        super(name);
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new ForgeTE();
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.func_180633_a(worldIn, pos, state, placer, stack);
        // Only the server records the owner. A null or non-player placer passes through setOwner
        // without setting it.
        if (ModHelper.isServerWorld(worldIn)) {
            TileEntity te = worldIn.func_175625_s(pos);
            // Guards against a missing or foreign tile entity at the position.
            if (te instanceof ForgeTE) {
                ((ForgeTE) te).setOwner(placer);
                // Marks the tile entity to be saved now that its owner is set.
                te.func_70296_d();
            }
        }
    }
}
