package com.dorlaro.lordcraft.Block.TileEntity;

import com.dorlaro.lordcraft.Item.pendantItem;

import javax.annotation.Nullable;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Power slot of the forges. Only crystal pools fit, since the forges cast slot 0 to pendantItem.
 */
public class pendantSlot extends Slot
{
	public pendantSlot(IInventory inventoryIn, int index, int xPosition, int yPosition)
	{
		super(inventoryIn, index, xPosition, yPosition);
	}

	@Override
	public boolean func_75214_a(@Nullable ItemStack stack)
	{
		// instanceof also admits subclasses of pendantItem, which the forges' cast accepts as
		// well; null is refused.
		return stack != null && stack.func_77973_b() instanceof pendantItem;
	}
}
