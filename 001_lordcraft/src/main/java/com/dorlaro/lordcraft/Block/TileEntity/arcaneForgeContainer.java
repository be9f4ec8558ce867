/*
 * Container linking an arcaneForgeTE to a player's inventory: it registers seven forge slots
 * first, as container indices 0 to 6, then 27 main inventory slots and 9 hotbar slots.
 * func_82846_b routes moved stacks between the forge and player ranges. Because that method splits
 * ranges at te.inventory.length, the layout lines up only when the forge's inventory holds exactly
 * these seven slots.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class arcaneForgeContainer extends Container {

    public arcaneForgeTE te = null;

    public arcaneForgeContainer(IInventory playerInv, arcaneForgeTE te) {
        this.te = te;

        func_75146_a(new pendantSlot(te, 0, 34, 13));
        func_75146_a(new Slot(te, 1, 62, 13));
        func_75146_a(new Slot(te, 2, 90, 13));
        func_75146_a(new SlotNoInsert(te, 3, 146, 13));
        func_75146_a(new Slot(te, 4, 34, 49));
        func_75146_a(new SlotNoInsert(te, 5, 90, 49));
        func_75146_a(new bookSlotForge(te, 6, 9, 13));

        // Inventory indices x + y * 9 + 9 cover 9 to 35; for example y = 1, x = 3 gives index 21
        // drawn at (62, 102).
        for(int y = 0;y < 3;y++){
            for(int x = 0;x < 9;x++){
                func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
            }
        }

        // Hotbar uses inventory indices 0 to 8 in one row at y 142.
        for(int x = 0;x < 9;x++){
            func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142));
        }
    }

    /**
     * Returns true for every player.
     */
    public boolean func_75145_c(EntityPlayer playerIn) {
        return true;
    }

    public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
        ItemStack previous = null;

        if (!te.func_145831_w().field_72995_K) {
            Slot slot = this.field_75151_b.get(fromSlot);

            if (slot != null && slot.func_75216_d()) {
                ItemStack current = slot.func_75211_c();
                previous = current.func_77946_l();

                // Forge slots send their stack to the player range [len, len + main inventory
                // length) with the true flag.
                if(fromSlot < te.inventory.length){
                    try{
                        if(!func_75135_a(current, te.inventory.length, playerIn.field_71071_by.field_70462_a.length + te.inventory.length, true))
                            return null;
                    } catch(Exception err){
                        err.printStackTrace();
                    }
                } else if(!func_75135_a(current, te.inventory.length - 1, te.inventory.length, false)
                        && !func_75135_a(current, 0, te.inventory.length - 1, false)){
                    return null;
                }

                if (current.field_77994_a == 0) {
                    slot.func_75215_d(null);
                } else {
                    slot.func_75218_e();
                }

                // previous was copied before merging, so an unchanged size means nothing moved and
                // null is returned.
                if (current.field_77994_a == previous.field_77994_a) {
                    return null;
                }

                slot.func_82870_a(playerIn, current);
            }
        }

        return previous;
    }
}
