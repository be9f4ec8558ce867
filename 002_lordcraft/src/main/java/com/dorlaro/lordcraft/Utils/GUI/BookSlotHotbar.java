/*
 * An inventory slot that exists only while the book container's researching flag is set. Each
 * override ANDs that flag with the normal Slot answer, and the stack getter reports
 * ItemStack.field_190927_a instead of the real contents when not researching. Taking is further
 * refused when the slot holds the book item itself.
 */
package com.dorlaro.lordcraft.Utils.GUI;

import com.dorlaro.lordcraft.Items.EItems;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class BookSlotHotbar extends Slot
{
	private BookContainer cont;
	
	public BookSlotHotbar(IInventory inventoryIn, BookContainer cont, int index, int xPosition, int yPosition) 
	{
		super(inventoryIn, index, xPosition, yPosition);
		this.cont = cont;
	}
	
	@Override
	public boolean func_111238_b()
	{
		return cont.researching && super.func_111238_b();
	}
	
	@Override
	public boolean func_82869_a(EntityPlayer playerIn)
	{
		// researching is checked first, so by the time the overridden getter is called here it
		// returns the real stack, not the placeholder.
		return cont.researching && super.func_82869_a(playerIn) && (this.func_75211_c() == null || !this.func_75211_c().func_77973_b().equals(EItems.BOOK.getItem()));
	}
	
	@Override
	public ItemStack func_75211_c() 
	{
		// Hides the slot's contents from anything that reads it while no research is running.
		return cont.researching ? super.func_75211_c() : ItemStack.field_190927_a;
	}
	
	@Override
	public boolean func_75214_a(@Nullable ItemStack stack)
	{
		return super.func_75214_a(stack) && cont.researching;
	}
}
