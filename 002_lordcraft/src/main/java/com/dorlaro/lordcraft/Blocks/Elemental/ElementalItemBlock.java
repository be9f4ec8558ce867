package com.dorlaro.lordcraft.Blocks.Elemental;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

/**
 * The item of an elemental block, carrying the block's element.
 */
public class ElementalItemBlock extends BlockItem {

    protected int element;

    public ElementalItemBlock(ElementalBlock blockIn, Item.Properties builder) {
        super(blockIn, builder);
        // Copied once at construction, so a later change to the block's element does not reach the
        // item.
        this.element = blockIn.element;
    }

    /** The shard of this item's element; none for a plain elemental block item. */
    public Item getShard() {
        return null;
    }
}
