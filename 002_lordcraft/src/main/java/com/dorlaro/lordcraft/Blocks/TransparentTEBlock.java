package com.dorlaro.lordcraft.Blocks;

import net.minecraft.block.AbstractBlock;

/**
 * A tile entity block that is not a full solid cube (altar, spell crafter, player interface, loot
 * chest): light passes and neighbouring faces still render.
 */
public class TransparentTEBlock extends TEBlock {

    public TransparentTEBlock(String name) {
        this(name, defaultProperties());
    }

    public TransparentTEBlock(String name, AbstractBlock.Properties properties) {
        // Every constructor goes through here, so each such block is non-solid.
        super(name, properties.func_226896_b_());
    }

}
