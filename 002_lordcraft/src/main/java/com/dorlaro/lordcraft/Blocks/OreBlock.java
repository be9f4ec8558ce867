package com.dorlaro.lordcraft.Blocks;

import net.minecraft.block.material.Material;
import net.minecraftforge.common.ToolType;

/**
 * An ore with the mod's ore strength (hardness 1, blast resistance 10000, as LordicOreBlock): it
 * needs a pickaxe of at least the given harvest level, and drops what its loot table gives.
 */
public class OreBlock extends BasicBlock {

    public OreBlock(String name, int miningLevel) {
        // miningLevel is the lowest pickaxe tier that can harvest it. The ore strength is fixed
        // here, so callers choose only the tier.
        super(name, Properties.func_200945_a(Material.field_151576_e).func_200948_a(1, 10000).harvestTool(ToolType.PICKAXE).harvestLevel(miningLevel));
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
