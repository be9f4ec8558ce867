/*
 * Builds the spell crafter menu: one slot backed by index 0 of the tile entity's ItemHandlerModule
 * at (33, 20), then the player's inventory placed from (48, 174).
 */
package com.dorlaro.lordcraft.Blocks.SpellCrafter;

import com.dorlaro.lordcraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.lordcraft.Entries.Containers;
import com.dorlaro.lordcraft.UI.Containers.TEContainer;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraftforge.items.SlotItemHandler;

public class SpellCrafterContainer extends TEContainer<SpellCrafterTE> {

    public SpellCrafterContainer(int syncId, PlayerInventory player, SpellCrafterTE te) {
        super(Containers.SPELL_CRAFTER_CONTAINER, syncId, player, te);

        // SpellCrafterTE creates this module with argument 1, and index 0 is the only slot used
        // here.
        ItemHandlerModule module=te.getModule(ItemHandlerModule.class);

        func_75146_a(new SlotItemHandler(module,0,33,20));

        addPlayerInventory(48,174);
    }

}
