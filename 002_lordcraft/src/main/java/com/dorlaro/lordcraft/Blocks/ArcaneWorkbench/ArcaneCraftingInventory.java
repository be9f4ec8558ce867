package com.dorlaro.lordcraft.Blocks.ArcaneWorkbench;

import net.minecraft.inventory.CraftingInventory;
import net.minecraft.inventory.container.Container;

/**
 * The crafting grid of an arcane workbench. Lordcraft's arcane recipes (LordShapedRecipe,
 * LordShapelessRecipe) match only in this grid, never in a plain crafting table.
 */
public class ArcaneCraftingInventory extends CraftingInventory {

    public ArcaneCraftingInventory(Container container, int width, int height) {
        // Always 3 by 3 from ArcaneWorkbenchContSmall; the container hears every grid change.
        super(container, width, height);
    }
}
