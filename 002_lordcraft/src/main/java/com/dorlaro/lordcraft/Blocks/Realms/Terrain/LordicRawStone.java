/*
 * Built with the same properties as LordicStone, but answers false to BasicBlock's harvest and
 * loot-table hooks.
 */
package com.dorlaro.lordcraft.Blocks.Realms.Terrain;

public class LordicRawStone extends LordicStone {

    public LordicRawStone(String block) {
        super(block);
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
