package com.dorlaro.lordcraft.Blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;

/**
 * A slab of the mod, named and queued for registration like every IModBlock.
 */
public class ModSlabBlock extends SlabBlock implements IModBlock {

    public ModSlabBlock(String name, AbstractBlock.Properties properties) {
        super(properties);
        this.initBlock(name);
    }

    /**
     * A slab of the island stones: the same strength, tool and sound as LordicStone.
     */
    public ModSlabBlock(String name) {
        // Kept equal to LordicStone's properties by hand, so a change there must be copied here.
        this(name, AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6).harvestTool(ToolType.PICKAXE).func_200947_a(SoundType.field_185851_d).harvestLevel(-1));
    }

    /**
     * A slab of the given block (planks), with that block's properties.
     */
    public ModSlabBlock(Block base, String name) {
        // base must already be built; its properties are copied at construction.
        this(name, AbstractBlock.Properties.func_200950_a(base));
    }

}
