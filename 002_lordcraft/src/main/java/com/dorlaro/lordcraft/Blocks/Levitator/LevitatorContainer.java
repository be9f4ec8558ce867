/*
 * Opens the Levitator menu with only the player's inventory at (8, 84); its settings come from
 * LevitatorScreen's sliders, not from slots.
 */
package com.dorlaro.lordcraft.Blocks.Levitator;

import com.dorlaro.lordcraft.Entries.Containers;
import com.dorlaro.lordcraft.UI.Containers.TEContainer;

import net.minecraft.entity.player.PlayerInventory;

/** The container for the Levitator UI. */
public class LevitatorContainer extends TEContainer<LevitatorTE> {

	public LevitatorContainer(int syncId, PlayerInventory player, LevitatorTE te) {
		super(Containers.LEVITATOR_CONTAINER, syncId, player, te);
		// Player inventory
		addPlayerInventory(8, 84);
	}

}
