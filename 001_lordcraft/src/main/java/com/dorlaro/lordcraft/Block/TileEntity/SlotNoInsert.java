package com.dorlaro.lordcraft.Block.TileEntity;

import javax.annotation.Nullable;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Output slot: items can be taken out but never put in by the player.
 */
public class SlotNoInsert extends Slot
{
	public SlotNoInsert(IInventory inventoryIn, int index, int xPosition, int yPosition)
	{
		super(inventoryIn, index, xPosition, yPosition);
	}

	/**
	 * Refuses every stack, null included, so nothing can be placed through this slot.
	 */
	@Override
	public boolean func_75214_a(@Nullable ItemStack stack)
	{
		return false;
	}
}
