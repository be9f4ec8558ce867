/*
 * A block that is tied to the player who places it and feeds mana items into that player's stored
 * mana pool. On placement the server stores the placer in the block's PlayerInterfaceTE. The
 * comparator reading and the right-click handling both start from that stored owner id. The
 * comparator reads the owner's ManaData from ManaSavedData, while right-click passes the held
 * item's mana values to DataStorageHelper. Both do their work only on the server side.
 */
package com.dorlaro.lordcraft.Blocks.PlayerInterface;

import com.dorlaro.lordcraft.Blocks.IManaItem;
import com.dorlaro.lordcraft.Blocks.TransparentTEBlock;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaData;
import com.dorlaro.lordcraft.Util.DataStorage.Mana.ManaSavedData;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class PlayerInterfaceBlock extends TransparentTEBlock {
    public PlayerInterfaceBlock(String block) {
        super(block);
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Each placed block gets its own PlayerInterfaceTE, which holds the owner id that the
        // methods below look up.
        return new PlayerInterfaceTE();
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.func_180633_a(worldIn, pos, state, placer, stack);

        // The owner is recorded only on the server. setOwner ignores placers that are not real
        // players, so the tile can stay without an owner. The tile is marked changed so that the
        // owner is saved with it.
        if(ModHelper.isServerWorld(worldIn)) {
            TileEntity t = worldIn.func_175625_s(pos);
            if(t instanceof PlayerInterfaceTE && placer != null) {
                ((PlayerInterfaceTE) t).setOwner(placer);
                t.func_70296_d();
            }
        }
    }

    /**
     * Returning true lets comparators read the value computed in the next method.
     */
    public boolean func_149740_M(BlockState state) {
        return true;
    }

    @Override
    public int func_180641_l(BlockState state, World world, BlockPos pos) {
        // The result is 0 on the client, for an unowned block, or when the owner has no mana
        // record. For example, mana 50 and maxMana 200 gives 15 * 0.25 = 3.75, which the int cast
        // truncates to 3. A full pool gives 15.
        if(ModHelper.isServerWorld(world)) {
            TileEntity tile = world.func_175625_s(pos);
            if(tile instanceof PlayerInterfaceTE) {
                String s = ((PlayerInterfaceTE) tile).placer_id;
                if(s != null) {
                    ManaSavedData savedData = ManaSavedData.get((ServerWorld) world);
                    ManaData data = savedData.data.get(s);
                    if(data != null) {
                        return (int) ((double) 15 * ((double) data.mana / data.maxMana));
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        ItemStack stack = player.func_184586_b(handIn);

        // Mana changes run only on the server; the client falls through to the superclass
        // handling.
        if(!worldIn.field_72995_K) {
            TileEntity tile = worldIn.func_175625_s(pos);
            if(tile instanceof PlayerInterfaceTE) {
                PlayerInterfaceTE te = (PlayerInterfaceTE) worldIn.func_175625_s(pos);
                String id = te.placer_id;
                if(id != null) {
                    // Items that are not IManaItem fall through to the superclass handling.
                    if(stack.func_77973_b() instanceof IManaItem) {
                        IManaItem manaItem = (IManaItem) stack.func_77973_b();
                        boolean work = false;

                        int m = manaItem.produceMana();
                        int mm = manaItem.produceMaxMana();

                        // Mana and capacity are tried independently. One item is used up if either
                        // change is accepted, so an item that only raises capacity is still
                        // consumed.
                        if(m > 0 && DataStorageHelper.changeMana(id, worldIn, m)) {
                            work = true;
                        }
                        if(mm > 0 && DataStorageHelper.changeManaCapacity(id, worldIn, mm)) {
                            work = true;
                        }
                        if(work) {
                            stack.func_190918_g(1);
                        }

                        // SUCCESS is returned for any mana item used on an owned block, even when
                        // neither change applied and nothing was consumed.
                        return ActionResultType.SUCCESS;
                    }
                }
            }
        }

        return super.func_225533_a_(state, worldIn, pos, player, handIn, hit);
    }
}
