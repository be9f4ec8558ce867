/*
 * Slot that locks once it holds a runeSatchel: all three overrides read the stack already in the
 * slot through func_75211_c and return false when its item is a runeSatchel, and otherwise return
 * the Slot superclass result.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import com.dorlaro.lordcraft.Item.runeSatchel;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotSatchel extends Slot {

    public SlotSatchel(IInventory inventoryIn, int index, int xPosition, int yPosition) {
        super(inventoryIn, index, xPosition, yPosition);
    }

    @Override
    public boolean func_75214_a(@Nullable ItemStack stack) {
        // Tests the slot's current contents, not the stack argument, which only reaches the
        // superclass check.
        if(func_75211_c() != null){
            if(func_75211_c().func_77973_b() instanceof runeSatchel)
                return false;
        }
        return super.func_75214_a(stack);
    }

    @Override
    public boolean func_111238_b() {
        // Same test with no argument; a null current stack falls through to super.
        if(func_75211_c() != null){
            if(func_75211_c().func_77973_b() instanceof runeSatchel)
                return false;
        }
        return super.func_111238_b();
    }

    @Override
    public boolean func_82869_a(EntityPlayer playerIn) {
        if(func_75211_c() != null){
            if(func_75211_c().func_77973_b() instanceof runeSatchel)
                return false;
        }
        return super.func_82869_a(playerIn);
    }

}
