package com.dorlaro.lordcraft.Blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.FenceBlock;

/**
 * A fence of the Lordic woods, with the properties of its planks.
 */
public class LordicWoodFence extends FenceBlock implements IModBlock {

    public LordicWoodFence(Block planks, String name) {
        // planks must already be built; its properties are copied at construction.
        super(AbstractBlock.Properties.func_200950_a(planks));
        this.initBlock(name);
    }

}
