/*
 * Category tag for each ECBlock kind; cached() shares one values array.
 */
package com.dorlaro.lordcraft.Blocks.MulticolouredBlocks;

public enum ECBlockType {
    STONE,
    PLANKS,
    GLOW,
    LOG;

    private static final ECBlockType[] cachedVals = values();

    public static ECBlockType[] cached() {
        return cachedVals;
    }

}
