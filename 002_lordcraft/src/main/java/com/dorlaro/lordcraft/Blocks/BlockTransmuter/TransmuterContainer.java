/*
 * Builds the transmuter's menu from the block entity's two-slot item module, with an input slot
 * and an output slot, then adds the player's inventory below them.
 */
package com.dorlaro.lordcraft.Blocks.BlockTransmuter;

import com.dorlaro.lordcraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.lordcraft.Entries.Containers;
import com.dorlaro.lordcraft.UI.Containers.TEContainer;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraftforge.items.SlotItemHandler;

//Input slot, output slot and the player inventory.
public class TransmuterContainer extends TEContainer<TransmuterTE> {

	public TransmuterContainer(int syncId, PlayerInventory player, TransmuterTE te) {
		super(Containers.BLOCK_TRANSMUTER, syncId, player, te);
		
		// Slot 0 holds what the block entity converts each tick, and slot 1 is where shifting
		// moves the result.
		ItemHandlerModule module = te.getModule(ItemHandlerModule.class);
		func_75146_a(new SlotItemHandler(module, 0, 80, 30));
		func_75146_a(new SlotItemHandler(module, 1, 150, 30));
		
		addPlayerInventory(8, 84);
	}

}
