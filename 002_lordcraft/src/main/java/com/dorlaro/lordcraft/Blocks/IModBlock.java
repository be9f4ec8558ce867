package com.dorlaro.lordcraft.Blocks;

import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.MainClass;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * A block of this mod. Its constructor calls initBlock, which names it and queues it for the block
 * registry; the registration then asks each queued block for its item with getBlockItem.
 */
public interface IModBlock {

    /**
     * Names the block "lordcraft:name" and adds it to ModBlocks.toRegister, so ModBlocks.init must
     * have made that list before any block is built.
     */
    default void initBlock(String name) {
        // Only blocks may implement this interface; any other class fails here with a
        // ClassCastException.
        Block block = (Block) this;
        block.setRegistryName(new ResourceLocation("lordcraft", name));
        // Each call queues the block again, so initBlock belongs in the constructor and must run
        // only once per block.
        ModBlocks.toRegister.add(block);
    }

    /**
     * A new item for this block on each call, in the first creative tab. The item gets no registry
     * name here: whoever registers it gives it the block's name.
     */
    default BlockItem getBlockItem() {
        // The same cast as in initBlock applies here.
        return new BlockItem((Block) this, new Item.Properties().func_200916_a(MainClass.tabs[0]));
    }

}
