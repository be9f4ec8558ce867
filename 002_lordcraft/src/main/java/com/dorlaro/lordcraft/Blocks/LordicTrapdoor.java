package com.dorlaro.lordcraft.Blocks;

import com.dorlaro.lordcraft.LordCraft;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.TrapDoorBlock;

/**
 * A trapdoor of the Lordic woods: its planks' properties, the strength of vanilla wooden
 * trapdoors, not solid, drawn in the cutout layer.
 */
public class LordicTrapdoor extends TrapDoorBlock implements IModBlock, ICutoutBlock {

    public LordicTrapdoor(Block planks, String name) {
        super(AbstractBlock.Properties.func_200950_a(planks).func_200943_b(3.0F).func_226896_b_());
        this.initBlock(name);
        // Registered for the cutout layer once per block, right after it is named.
        LordCraft.proxy.registerForCutout(this);
    }

}
