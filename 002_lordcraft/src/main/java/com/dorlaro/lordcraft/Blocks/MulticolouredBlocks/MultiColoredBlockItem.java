/*
 * A block item that copies its block's colour index once and registers itself for tinting. It
 * names itself as the translated colour followed by the block's own name.
 */
package com.dorlaro.lordcraft.Blocks.MulticolouredBlocks;

import com.dorlaro.lordcraft.Items.IColoredItem;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * ItemBlock for the MultiColouredBlock, renders tinted and puts the colour in front of its name
 */
public class MultiColoredBlockItem extends BlockItem implements IColoredItem {

	private int index;

	public MultiColoredBlockItem( IMultiColouredBlock block, Item.Properties properties) {
		// The block must also be a Block, or the cast throws.
		super((Block) block, properties);
		index = block.getColorIndex();
		LordCraft.proxy.registerForColor(this);
	}


	@Override
	public int getColor(ItemStack stack, int layer) {
		return ColorHelper.colorMultiplier(index);
	}

	@Override
	public ITextComponent func_200295_i(ItemStack stack) {
		// Index 16 yields the translated color.lordcraft.lordic_green, a space, then the block's
		// usual name.
		return new TranslationTextComponent(getColorName(index)).func_240702_b_(" ").func_230529_a_(super.func_200295_i(stack));
	}

	public static String getColorName(int index){
		switch (index){
			// -1 maps to its own key, but 0 to 15 go to DyeColor and any other value throws.
			case -1:
				return "lord.colour.0";
			case 16:
				return "color.lordcraft.lordic_green";
			case 17:
				return "color.lordcraft.sweet_yellow";
			case 18:
				return "color.lordcraft.deep_red";
			case 19:
				return "color.lordcraft.callistolean";
			default:
				return	ModHelper.concat("color.minecraft.", DyeColor.values()[index].func_176762_d());
		}
	}
}
