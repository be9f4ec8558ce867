package com.dorlaro.lordcraft.Blocks.ArcaneWorkbench;

import com.dorlaro.lordcraft.Blocks.ModTileEntity;
import com.dorlaro.lordcraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.lordcraft.Entries.TileEntities;

/**
 * The storage of the advanced and void arcane workbenches: 18 stacks, shown in two rows of nine
 * between the grid and the player's inventory (ArcaneWorkbenchContBig). It is saved with the world
 * and dropped when the block breaks (TEBlock).
 */
public class ArcaneWorkbenchTE extends ModTileEntity {

    /**
     * Two rows of nine; the container lays out however many slots the module reports.
     */
    public static final int STORAGE_SLOTS = 18;

    public ArcaneWorkbenchTE() {
        super(TileEntities.ARCANE_WORKBENCH_TE);
        // Not kept in a field: the block and ArcaneWorkbenchContBig reach it through getModule.
        new ItemHandlerModule(this, STORAGE_SLOTS);
    }
}
