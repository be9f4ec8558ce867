/*
 * Inventory slot for the book container that, through every override, responds only while the
 * container's researching flag is true.
 */
package com.dorlaro.lordcraft.Utils.GUI;

import com.dorlaro.lordcraft.Items.TileItem;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

// Slot that is only usable while the book container is in research mode
public class BookSlot extends Slot {

	private BookContainer cont;
	
	public BookSlot(BookContainer inventoryIn, int index, int xPosition, int yPosition) {
		super(inventoryIn, index, xPosition, yPosition);
		// The same object serves as the superclass inventory and as the source of the researching
		// flag read on every call.
		this.cont = inventoryIn;
	}
	
	@Override
	public boolean func_111238_b(){
		return cont.researching && super.func_111238_b();
	}
	
	@Override
	public boolean func_82869_a(EntityPlayer playerIn){
        return cont.researching && super.func_82869_a(playerIn);
	}
	
	@Override
    @Nullable
    public ItemStack func_75211_c(){
	    // Outside research this yields null, so the slot reads as empty even when the inventory
	    // holds an item.
	    return cont.researching ? super.func_75211_c() : null;
    }
	
	@Override
	public boolean func_75214_a(@Nullable ItemStack stack){
        // Accepts only a non-null stack whose item is a TileItem, and only during research.
        return super.func_75214_a(stack) && cont.researching && stack != null && stack.func_77973_b() instanceof TileItem;
	}
}
