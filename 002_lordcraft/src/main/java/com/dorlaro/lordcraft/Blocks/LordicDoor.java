package com.dorlaro.lordcraft.Blocks;

import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.DoorBlock;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.TallBlockItem;

/**
 * A door of the Lordic woods: its planks' properties, the strength of vanilla wooden doors, not
 * solid, drawn in the cutout layer. Its item places both halves.
 */
public class LordicDoor extends DoorBlock implements IModBlock, ICutoutBlock {

    public LordicDoor(Block planks, String name) {
        super(AbstractBlock.Properties.func_200950_a(planks).func_200943_b(3.0F).func_226896_b_());
        // Named and queued only after the properties are set by super.
        this.initBlock(name);
        // Registered for the cutout layer once, in the constructor.
        LordCraft.proxy.registerForCutout(this);
    }

    @Override
    public BlockItem getBlockItem() {
        // Replaces the default item of IModBlock.getBlockItem and keeps the same creative tab.
        return new TallBlockItem(this, new Item.Properties().func_200916_a(MainClass.tabs[0]));
    }

}
