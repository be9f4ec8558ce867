/*
 * Item form that registers itself for coloring through LordCraft.proxy as it is built.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Terrain;

import com.dorlaro.lordcraft.Items.IColoredItem;
import com.dorlaro.lordcraft.LordCraft;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;

public class LordicLeafItemBlock extends BlockItem implements IColoredItem {

	public LordicLeafItemBlock(Block blockIn, Properties builder) {
		super(blockIn, builder);
		LordCraft.proxy.registerForColor(this);
	}

	/**
	 * Returns the same fixed color for every stack and every layer, and ignores both arguments.
	 */
	@Override
	public int getColor(ItemStack stack, int layer) {
		return 0x79458;
	}

}
