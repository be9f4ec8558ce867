package com.dorlaro.lordcraft.Blocks.Elemental;

import com.dorlaro.lordcraft.Blocks.BasicBlock;
import com.dorlaro.lordcraft.MainClass;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.common.ToolType;

/**
 * A block of one element (0 basic, 1 water, 2 earth, 3 fire, 4 air, 5 light, 6 dark, 7 pure):
 * the crystal and dust blocks, and the realm crystals built on it.
 */
public class ElementalBlock extends BasicBlock {

    /**
     * Element index as listed above; ElementalItemBlock copies it when the item is built.
     */
    protected int element;

    public ElementalBlock(String name, int element) {
        this(name, element, AbstractBlock.Properties.func_200945_a(Material.field_151592_s)
                .func_200948_a(1.0F, 10000.0F)
                .harvestTool(ToolType.PICKAXE)
                .harvestLevel(-1)
                .func_200947_a(SoundType.field_185853_f));
    }

    public ElementalBlock(String name, int element, AbstractBlock.Properties properties) {
        super(name, properties);
        this.element = element;
    }

    /** The shard of this block's element; none for a plain elemental block. */
    public Item getShard() {
        // Subclasses with a shard override this, so callers must handle null.
        return null;
    }

    @Override
    public BlockItem getBlockItem() {
        // A new item on each call, carrying this block's element, in the first creative tab.
        return new ElementalItemBlock(this, new Item.Properties().func_200916_a(MainClass.tabs[0]));
    }
}
