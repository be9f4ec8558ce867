package com.dorlaro.lordcraft.Block.TileEntity;

import com.dorlaro.lordcraft.Item.EItems;

import javax.annotation.Nullable;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Book slot of the forges. Unlike bookSlot it tells no container, as the forges check the tome
 * every tick.
 */
public class bookSlotForge extends Slot
{
	public bookSlotForge(IInventory inventoryIn, int index, int xPosition, int yPosition)
	{
		super(inventoryIn, index, xPosition, yPosition);
	}

	/**
	 * Only the arcane tome fits here.
	 */
	@Override
	public boolean func_75214_a(@Nullable ItemStack stack)
	{
		// Only the item is compared, so the tome's metadata and NBT do not matter; null is
		// refused.
		return stack != null && stack.func_77973_b() == EItems.ARCANE_TOME.getItem();
	}
}
