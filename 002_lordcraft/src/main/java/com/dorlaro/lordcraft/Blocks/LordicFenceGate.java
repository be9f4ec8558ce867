package com.dorlaro.lordcraft.Blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.FenceGateBlock;

/**
 * A fence gate of the Lordic woods, with the properties of its planks.
 */
public class LordicFenceGate extends FenceGateBlock implements IModBlock {

    public LordicFenceGate(Block planks, String name) {
        // planks must already be built; its properties are copied at construction.
        super(AbstractBlock.Properties.func_200950_a(planks));
        this.initBlock(name);
    }

}
