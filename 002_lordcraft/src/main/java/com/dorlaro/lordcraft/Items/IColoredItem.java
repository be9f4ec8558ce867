/*
 * Single method giving an int colour for a stack and a layer index.
 */
package com.dorlaro.lordcraft.Items;

import net.minecraft.item.ItemStack;

public interface IColoredItem 
{
	public int getColor(ItemStack stack, int layer);
}
