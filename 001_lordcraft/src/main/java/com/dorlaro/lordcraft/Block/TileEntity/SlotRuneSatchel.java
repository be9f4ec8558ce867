/*
 * Slot that admits only runeItem stacks whose func_77977_a string does not contain "_focus"; a
 * null stack or any other item is refused outright, and a passing stack must still satisfy the
 * Slot superclass check.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import com.dorlaro.lordcraft.Item.runeItem;

import javax.annotation.Nullable;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotRuneSatchel extends Slot {


    public SlotRuneSatchel(IInventory inventoryIn, int index, int xPosition, int yPosition) {
        super(inventoryIn, index, xPosition, yPosition);
    }

    @Override
    public boolean func_75214_a(@Nullable ItemStack stack) {
        if(stack != null){
            if(stack.func_77973_b() instanceof runeItem && !stack.func_77977_a().contains("_focus")){
                return super.func_75214_a(stack);
            }
        }
        return false;
    }

}
