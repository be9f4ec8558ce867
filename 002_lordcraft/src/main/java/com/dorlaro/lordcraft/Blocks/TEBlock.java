package com.dorlaro.lordcraft.Blocks;

import com.dorlaro.lordcraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.lordcraft.UI.IModNamedContainerProvider;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * A block with a tile entity (subclasses make it in createTileEntity). Right-clicking opens the
 * tile entity's screen when it has one; breaking the block drops the contents of its item module.
 */
public class TEBlock extends BasicBlock {

    public TEBlock(String name) {
        super(name);
    }

    public TEBlock(String name, AbstractBlock.Properties properties) {
        super(name, properties);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // Every TEBlock has a tile entity, so subclasses only supply it.
        return true;
    }

    /**
     * On the server, opens the container of the tile entity for the player; the client's
     * container is told the block's position. The click counts as used on both sides, also when
     * the tile entity has no screen, so the held item is not used on the block as well.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Only the server opens windows; NetworkHooks makes the client open its side.
        if (!worldIn.field_72995_K && player instanceof ServerPlayerEntity) {
            INamedContainerProvider provider = this.getContainer(state, worldIn, pos);
            if (provider != null) {
                // The position goes in the extra data so that the client's container can find the
                // tile entity.
                NetworkHooks.openGui((ServerPlayerEntity) player, provider, (buf) -> {buf.func_179255_a(pos);});
            }
        }
        return ActionResultType.SUCCESS;
    }

    /**
     * The tile entity at pos when it provides a container, else null.
     */
    @Nullable
    public INamedContainerProvider getContainer(BlockState state, World worldIn, BlockPos pos) {
        TileEntity te = worldIn.func_175625_s(pos);
        // Any other tile entity gives null, and the click then opens nothing.
        return te instanceof IModNamedContainerProvider ? (INamedContainerProvider) te : null;
    }

    /**
     * When the block is replaced by another, the stacks in the tile entity's item module drop at
     * its position before the tile entity goes.
     */
    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        // If only the state changes on the same block, the items stay; only a different block
        // drops them.
        if (state.func_177230_c() != newState.func_177230_c()) {
            TileEntity te = world.func_175625_s(pos);
            if (te instanceof ModTileEntity) {
                ItemHandlerModule module = ((ModTileEntity) te).getModule(ItemHandlerModule.class);
                if (module != null) {
                    for (int i = 0; i < module.getSlots(); i++) {
                        ItemStack stack = module.getStackInSlot(i);
                        // Empty slots are skipped.
                        if (!stack.func_190926_b())
                            InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
                    }
                }
            }
        }
        // The base call removes the tile entity, so the stacks have to be read before it.
        super.func_196243_a(state, world, pos, newState, isMoving);
    }

}
