/*
 * arcaneTableContainer variant whose func_82846_b routes a stack moved out of one slot by index
 * range, with the parent's mainAreaStartIndex splitting the table slots. Table slots below 10 feed
 * the main area, and the other table slots feed the first area or else the player range. Player
 * slots feed the first area or else the main area.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class advancedArcaneTableContainer extends arcaneTableContainer {

    public advancedArcaneTableContainer(EntityPlayer player, arcaneTableTE te) {
        super(player, te);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
        ItemStack previous = null;

        // Works only when the world's field_72995_K is false; otherwise previous stays null and
        // null is returned.
        if (!te.func_145831_w().field_72995_K) {
            Slot slot = this.field_75151_b.get(fromSlot);

            if (slot != null && slot.func_75216_d()) {
                ItemStack current = slot.func_75211_c();
                previous = current.func_77946_l();

                if(fromSlot < te.inventory.length) {
                    if (fromSlot < 10) {
                        // An exception is printed and swallowed, so control reaches the size
                        // checks as if the merge had run.
                        try{
                            if (!func_75135_a(current, mainAreaStartIndex, te.inventory.length, false))
                                return null;
                        } catch (Exception err) {
                            err.printStackTrace();
                        }
                    } else {
                        try {
                            // With a 38-slot table the player range begins at container index 38
                            // and spans the length of field_70462_a.
                            if (!this.mergeIntoItemStack(current, 0, mainAreaStartIndex, false)
                                    && !func_75135_a(current, te.inventory.length, playerIn.field_71071_by.field_70462_a.length + te.inventory.length, true))
                                return null;
                        } catch (Exception err) {
                            err.printStackTrace();
                        }
                    }
                } else if(!this.mergeIntoItemStack(current, 0, mainAreaStartIndex, false)
                        && !func_75135_a(current, mainAreaStartIndex, te.inventory.length, false)) {
                    return null;
                }

                if (current.field_77994_a == 0) {
                    slot.func_75215_d(null);
                } else {
                    slot.func_75218_e();
                }

                // previous was copied before merging, so equal sizes mean nothing moved, and
                // func_82870_a then never runs.
                if (current.field_77994_a == previous.field_77994_a) {
                    return null;
                }

                slot.func_82870_a(playerIn, current);
            }
        }

        return previous;
    }

}
