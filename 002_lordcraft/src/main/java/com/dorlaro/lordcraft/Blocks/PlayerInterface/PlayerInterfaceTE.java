/*
 * A tile entity that holds a block's owner and, on each server tick, absorbs mana items lying near
 * the block into the owner's mana pool. setOwner fills the owner fields, canBreak checks against
 * them, and readSynced/writeSynced carry both fields through NBT so the owner survives saving and
 * syncing. For each accepted item, the tick takes one from the stack and sends a "pi" message with
 * the item's position to the dimension. It then notifies neighbours so the block's comparator
 * reading updates.
 */
package com.dorlaro.lordcraft.Blocks.PlayerInterface;

import com.dorlaro.lordcraft.Blocks.IManaItem;
import com.dorlaro.lordcraft.Blocks.ModTileEntity;
import com.dorlaro.lordcraft.Entries.TileEntities;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;

import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;

public class PlayerInterfaceTE extends ModTileEntity {
    /**
     * This box is centred on the origin and shifted to the block's centre each tick. It therefore
     * spans from 0.5 below to 1.5 above the block position on each axis.
     */
    private static final AxisAlignedBB box = new AxisAlignedBB(-1D, -1D, -1D, 1D, 1D, 1D);

    /**
     * Both fields stay null until setOwner accepts a real player; a null placer_id means the block
     * is unowned.
     */
    public String placer_id;
    public String placer_name;

    public PlayerInterfaceTE() {
        super(TileEntities.PLAYER_INTERFACE_TE);
    }

    public void setOwner(LivingEntity placer) {
        // Non-player placers, and players that isPlayerReal rejects, leave the owner unset.
        if(!(placer instanceof PlayerEntity) || !ModHelper.isPlayerReal((PlayerEntity) placer)) {
            return;
        }

        placer_id = placer.func_189512_bd();
        placer_name = placer.func_200200_C_().getString();
    }

    public boolean canBreak(PlayerEntity player) {
        if(ModHelper.isPlayerReal(player)) {
            // Any real player may break an unowned block. Otherwise only the owner or a player in
            // creative mode may break it, and players that are not real never can.
            return placer_id == null || player.func_184812_l_() || player.func_189512_bd().equals(placer_id);
        }
        return false;
    }

    @Override
    public void func_73660_a() {
        super.func_73660_a();
        if(ModHelper.isServerWorld(field_145850_b)) {
            // Unowned tiles skip item absorption but still refresh neighbours below.
            if(placer_id != null) {
                Vector3d p = new Vector3d(0.5D + field_174879_c.func_177958_n(),0.5D + field_174879_c.func_177956_o(), 0.5D + field_174879_c.func_177952_p());
                List<ItemEntity> items = field_145850_b.func_217357_a(ItemEntity.class, box.func_191194_a(p));
                // At most one item is taken from each nearby stack per tick, so a stack of 5 takes
                // 5 ticks to absorb.
                for(ItemEntity e: items) {
                    ItemStack stack = e.func_92059_d();
                    if(stack.func_77973_b() instanceof IManaItem) {
                        IManaItem manaItem = (IManaItem) stack.func_77973_b();
                        boolean work = false;

                        int m = manaItem.produceMana();
                        int mm = manaItem.produceMaxMana();

                        if(m > 0 && DataStorageHelper.changeMana(placer_id, field_145850_b, m)) {
                            work = true;
                        }

                        if(mm > 0 && DataStorageHelper.changeManaCapacity(placer_id, field_145850_b, mm)) {
                            work = true;
                        }

                        if(work) {
                            // The position is read before the stack shrinks, while the item entity
                            // is still valid.
                            NetworkHelper.dataToDimension(field_145850_b, "pi", e.func_213303_ch().field_72450_a, e.func_213303_ch().field_72448_b, e.func_213303_ch().field_72449_c);
                            stack.func_190918_g(1);
                        }
                    }
                }
            }

            // This runs on every server tick, whether or not the block is owned, so the comparator
            // value follows changes to the owner's mana made anywhere.
            field_145850_b.func_175666_e(field_174879_c, field_145850_b.func_180495_p(field_174879_c) //Refresh comparator output
                    .func_177230_c());
        }
    }

    @Override
    public void readSynced(CompoundNBT tag) {
        super.readSynced(tag);

        // placer_name is read only when placer_id is present, matching writeSynced, which writes
        // both together. A tag without the id leaves the current fields unchanged.
        if(tag.func_74764_b("placer_id")) {
            placer_id = tag.func_74779_i("placer_id");
            placer_name = tag.func_74779_i("placer_name");
        }
    }

    @Override
    public CompoundNBT writeSynced(CompoundNBT tag) {
        tag = super.writeSynced(tag);

        // Unowned tiles write neither key.
        if(placer_id != null) {
            tag.func_74778_a("placer_id", placer_id);
            tag.func_74778_a("placer_name", placer_name);
        }

        return tag;
    }
}
