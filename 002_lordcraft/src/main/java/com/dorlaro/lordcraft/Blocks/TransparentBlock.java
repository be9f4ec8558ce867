package com.dorlaro.lordcraft.Blocks;

import com.dorlaro.lordcraft.LordCraft;

import net.minecraft.block.AbstractBlock;

/**
 * A see-through block (mirrors, runic lamp): not solid, so light passes and neighbouring faces
 * still render. It is drawn in the cutout layer, unless it is an ITranslucentBlock.
 */
public class TransparentBlock extends BasicBlock {

    /**
     * tab is the index into MainClass.tabs of the item's creative tab.
     */
    public TransparentBlock(String name, int tab) {
        this(name, defaultProperties(), tab);
    }

    public TransparentBlock(String name, AbstractBlock.Properties properties) {
        // Without a tab, the block goes in tab 0.
        this(name, properties, 0);
    }

    private TransparentBlock(String name, AbstractBlock.Properties properties, int tab) {
        // func_226896_b_ marks the block not solid, so light passes and neighbouring faces still
        // render.
        super(name, properties.func_226896_b_(), tab);
        // Translucent blocks are kept out of the cutout registration.
        if (!(this instanceof ITranslucentBlock)) LordCraft.proxy.registerForCutout(this);
    }

}
