/*
 * Builds the forge's menu over the ForgeTE's item module: module slots 0 to 8 as a 3 by 3 grid,
 * slot 9 as the output, then the player's inventory.
 */
package com.dorlaro.lordcraft.Blocks.Forge;

import com.dorlaro.lordcraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.lordcraft.Entries.Containers;
import com.dorlaro.lordcraft.UI.Containers.OutputSlot;
import com.dorlaro.lordcraft.UI.Containers.TEContainer;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraftforge.items.SlotItemHandler;

/** The container for the arcane forge: a 3 by 3 input grid, the output, the player inventory. */
public class ForgeContainer extends TEContainer<ForgeTE> {

    public ForgeContainer(int syncId, PlayerInventory player, ForgeTE te) {
        super(Containers.FORGE, syncId, player, te);
        ItemHandlerModule module = te.getModule(ItemHandlerModule.class);
        // Module slot x + y * 3 sits at (30 + 18x, 17 + 18y); for example x 2, y 1 is slot 5 at
        // (66, 35).
        for (int y = 0; y < 3; y++)
            for (int x = 0; x < 3; x++)
                func_75146_a(new SlotItemHandler(module, x + y * 3, 30 + x * 18, 17 + y * 18));
        func_75146_a(new OutputSlot(module, ForgeTE.OUTPUT_SLOT, 124, 35));
        addPlayerInventory(8, 84);
    }
}
