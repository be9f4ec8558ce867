/*
 * Slot that accepts an empty stack, a tileItem when the inventory's func_70005_c_() name lacks
 * advanced, or an advTileItem when that name contains advanced, so one class serves both kinds of
 * inventory, chosen by inventory name.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import com.dorlaro.lordcraft.Item.advTileItem;
import com.dorlaro.lordcraft.Item.tileItem;

import javax.annotation.Nullable;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class researchSlot extends Slot
{
	public researchSlot(IInventory inventoryIn, int index, int xPosition, int yPosition)
	{
		super(inventoryIn, index, xPosition, yPosition);
	}

	@Override
	public boolean func_75214_a(@Nullable ItemStack stack)
	{
		return stack == null || (!this.field_75224_c.func_70005_c_().contains("advanced") && stack.func_77973_b() instanceof tileItem) || (this.field_75224_c.func_70005_c_().contains("advanced") && stack.func_77973_b() instanceof advTileItem);
	}
}
