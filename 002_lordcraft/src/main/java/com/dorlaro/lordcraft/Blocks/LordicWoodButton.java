package com.dorlaro.lordcraft.Blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.WoodButtonBlock;
import net.minecraft.block.material.Material;

/**
 * A wooden button of the Lordic woods, with the properties of vanilla wooden buttons (arrows press
 * it too).
 */
public class LordicWoodButton extends WoodButtonBlock implements IModBlock {

    public LordicWoodButton(String name) {
        // These properties are set here rather than copied from any planks, so a change to the
        // planks does not reach the button.
        super(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200943_b(0.5F).func_200947_a(SoundType.field_185848_a));
        this.initBlock(name);
    }

}
