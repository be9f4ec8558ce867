package com.dorlaro.lordcraft.Blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.StairsBlock;

/**
 * Stairs of the mod made from a base block (its default state gives the stairs' look and
 * behaviour), named and queued for registration like every IModBlock.
 */
public class ModStairBlock extends StairsBlock implements IModBlock {

    public ModStairBlock(Block base, String name, AbstractBlock.Properties properties) {
        // The default state is looked up through the supplier when it is asked for, not now.
        super(() -> base.func_176223_P(), properties);
        this.initBlock(name);
    }

    /**
     * Stairs with the base block's properties.
     */
    public ModStairBlock(Block base, String name) {
        this(base, name, AbstractBlock.Properties.func_200950_a(base));
    }

}
