/*
 * Lays out the furnace menu: three slots backed by the tile entity's item module, then the
 * player's inventory at (8, 84).
 */
package com.dorlaro.lordcraft.Blocks.Furnace;

import com.dorlaro.lordcraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.lordcraft.Entries.Containers;
import com.dorlaro.lordcraft.UI.Containers.OutputSlot;
import com.dorlaro.lordcraft.UI.Containers.TEContainer;
import com.dorlaro.lordcraft.UI.Containers.VoidCrystalSlot;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraftforge.items.SlotItemHandler;

/** The container for the Furnace UI. */
public class FurnaceContainer extends TEContainer<FurnaceTE> {

	public FurnaceContainer(int syncId, PlayerInventory player, FurnaceTE te) {
		super(Containers.FURNACE, syncId, player, te);
		
		// Slot indices 0, 1 and 2 must match the ones FurnaceTE reads each tick: input, output and
		// void crystal.
		ItemHandlerModule module = te.getModule(ItemHandlerModule.class);
		// handler, index, x, y
		func_75146_a(new SlotItemHandler(module, 0, 56, 31)); // Input
		// Slot 1 gets its own slot class, and FurnaceTE also treats it apart: it refuses insertion
		// there and allows extraction only there.
		func_75146_a(new OutputSlot(module, 1, 116, 31)); // Output
		// Void crystal
		func_75146_a(new VoidCrystalSlot(module, 2, 144, 31));
		// Player inventory
		addPlayerInventory(8, 84);
	}

}
