/*
 * A block that hands out loot from its LootChestTE when used. On the server, a creative player who
 * is crouching opens the chest's configuration GUI, while any other main-hand use asks the tile
 * entity to roll loot for that player. A successful roll plays a sound, and a roll still on
 * cooldown passes the remaining hours to ModHelper. The block drops nothing when broken, and its
 * interaction always reports success.
 */
package com.dorlaro.lordcraft.Blocks.LootChest;

import com.dorlaro.lordcraft.Blocks.TransparentTEBlock;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.network.NetworkHooks;

@SuppressWarnings("deprecation")
public class LootChestBlock extends TransparentTEBlock{

    public LootChestBlock(String name) {
        super(name, AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(-1.0f, 3600000.0f).harvestTool(ToolType.PICKAXE).func_222380_e());
    }

    @Override
    public List<ItemStack> getDropStacks(BlockState state, World worldIn, Vector3d pos, ItemStack stack) {
        // An empty list means breaking the chest yields no items, whatever tool or player is
        // involved.
        return NonNullList.func_191196_a();
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new LootChestTE();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // All logic runs on the server only; the ServerPlayerEntity casts below and in
        // LootChestTE.attemptLoot depend on this.
        if (!worldIn.field_72995_K){
            if (player.func_184812_l_() && player.func_213453_ef()){
                INamedContainerProvider inamedcontainerprovider = this.getContainer(state, worldIn, pos);
                if (inamedcontainerprovider != null){
                    // The lambda writes the block position into the extra data sent along with the
                    // open request.
                    NetworkHooks.openGui((ServerPlayerEntity)player, inamedcontainerprovider, (buf)->{buf.func_179255_a(pos);});
                }
            } else if (handIn.equals(Hand.MAIN_HAND)) {
                TileEntity te = worldIn.func_175625_s(pos);
                if (te instanceof LootChestTE){
                    LootChestTE tile = (LootChestTE)te;
                    int i = tile.attemptLoot(player);
                    // attemptLoot returns -1 after it has dropped loot; otherwise it returns the
                    // non-negative whole hours left on this player's cooldown.
                    if (i != -1){
                        ModHelper.lootChestAvailable(player, i);
                    } else {
                        SoundHelper.bong_server(player);
                    }
                }
            }
        }
         return ActionResultType.SUCCESS;
    }
}
