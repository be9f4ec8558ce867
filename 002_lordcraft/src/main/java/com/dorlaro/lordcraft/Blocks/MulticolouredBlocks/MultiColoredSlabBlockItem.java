/*
 * Names a coloured slab item as colour, then block name, then the translated lord.slab word.
 */
package com.dorlaro.lordcraft.Blocks.MulticolouredBlocks;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * ItemBlock for the MultiColouredSlabBlock, adds the slab suffix to the coloured name
 */
public class MultiColoredSlabBlockItem extends MultiColoredBlockItem {

    public MultiColoredSlabBlockItem( IMultiColouredBlock block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public ITextComponent func_200295_i(ItemStack stack) {
        // The cast holds only if the parent's name is a TranslationTextComponent at run time. The
        // result reads colour, space, block name, space, slab.
        return ((TranslationTextComponent) super.func_200295_i(stack)).func_240702_b_(" ").func_230529_a_(new TranslationTextComponent("lord.slab"));
    }

}
