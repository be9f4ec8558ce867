package com.dorlaro.lordcraft.Blocks;

import com.dorlaro.lordcraft.Blocks.Realms.Terrain.LordicLeafItemBlock;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

/**
 * Leaves of the Lordic trees, with the strength, random ticking (decay) and sound of vanilla
 * leaves. Drawn in the cutout layer; the item has the fixed leaf tint.
 */
public class LordicLeaves extends LeavesBlock implements IModBlock, ICutoutBlock {

    public LordicLeaves(String name) {
        super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.2F).func_200944_c().func_200947_a(SoundType.field_185850_c).func_226896_b_());
        this.initBlock(name);
        // Cutout rather than translucent: each leaf pixel is either shown or fully clear.
        LordCraft.proxy.registerForCutout(this);
    }

    @Override
    public BlockItem getBlockItem() {
        // The leaf item with its fixed tint, instead of the default BlockItem.
        return new LordicLeafItemBlock(this, new Item.Properties().func_200916_a(MainClass.tabs[0]));
    }

}
