/*
 * Stone-material block harvested with a pickaxe at level -1, using SoundType.field_185851_d.
 * LordicRawStone inherits these properties unchanged.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Terrain;

import com.dorlaro.lordcraft.Blocks.BasicBlock;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;

public class LordicStone extends BasicBlock {

    public LordicStone(String block) {
        super(block, Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5f, 6).harvestTool(ToolType.PICKAXE).func_200947_a(SoundType.field_185851_d).harvestLevel(-1), 0);
    }

}
