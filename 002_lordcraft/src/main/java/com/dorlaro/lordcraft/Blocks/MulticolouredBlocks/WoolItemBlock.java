/*
 * Block item that tints itself with a colour given at construction and registers for colour
 * handling through the proxy.
 */
package com.dorlaro.lordcraft.Blocks.MulticolouredBlocks;

import com.dorlaro.lordcraft.Items.IColoredItem;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class WoolItemBlock extends BlockItem implements IColoredItem {
	
	private final int color;
	
	public WoolItemBlock(Block blockIn, Item.Properties builder, int color) {
		super(blockIn, builder);
		this.color = color;
		LordCraft.proxy.registerForColor(this);
	}
	
	@Override
	public int getColor(ItemStack stack, int layer){
		// Uses the same colour index as the wool block, so block and item match.
		return ColorHelper.colorMultiplier(color);
	}
}
