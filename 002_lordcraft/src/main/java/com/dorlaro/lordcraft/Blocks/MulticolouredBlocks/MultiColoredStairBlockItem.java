/*
 * Names a coloured stair item as colour, then block name, then the translated lord.stair word.
 */
package com.dorlaro.lordcraft.Blocks.MulticolouredBlocks;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * ItemBlock for the MultiColouredStairBlock, adds the stair suffix to the coloured name
 */
public class MultiColoredStairBlockItem extends MultiColoredBlockItem {

    public MultiColoredStairBlockItem(IMultiColouredBlock block, Item.Properties properties) {
        super(block, properties);
    }


    @Override
    public ITextComponent func_200295_i(ItemStack stack) {
        // The cast holds only if the parent's name is a TranslationTextComponent at run time. The
        // result reads colour, space, block name, space, stair.
        return ((TranslationTextComponent) super.func_200295_i(stack)).func_240702_b_(" ").func_230529_a_(new TranslationTextComponent("lord.stair"));
    }
}
