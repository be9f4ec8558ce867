/*
 * Stone-material block harvested with a pickaxe at the mining level passed in. It uses the
 * two-argument BasicBlock constructor and answers false to both of BasicBlock's harvest and
 * loot-table hooks.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Terrain;

import com.dorlaro.lordcraft.Blocks.BasicBlock;

import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;

public class LordicOreBlock extends BasicBlock {

    public LordicOreBlock(String block, int miningLevel) {
        super(block, Properties.func_200945_a(Material.field_151576_e).func_200948_a(1, 10000).harvestTool(ToolType.PICKAXE).harvestLevel(miningLevel));
    }

    @Override
    public boolean overrideHarvest() {
        return false;
    }

    @Override
    public boolean overridesLootTable() {
        return false;
    }

}
