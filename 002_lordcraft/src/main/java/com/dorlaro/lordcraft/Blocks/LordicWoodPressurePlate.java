package com.dorlaro.lordcraft.Blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.PressurePlateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;

/**
 * A wooden pressure plate of the Lordic woods: pressed by any entity, like vanilla wooden plates.
 * color is the map colour of its planks.
 */
public class LordicWoodPressurePlate extends PressurePlateBlock implements IModBlock {

    public LordicWoodPressurePlate(String name, MaterialColor color) {
        // EVERYTHING lets any entity press the plate. The material is fixed; only the map colour
        // follows the planks.
        super(PressurePlateBlock.Sensitivity.EVERYTHING, AbstractBlock.Properties.func_200949_a(Material.field_151575_d, color).func_200942_a().func_200943_b(0.5F).func_200947_a(SoundType.field_185848_a));
        this.initBlock(name);
    }

}
