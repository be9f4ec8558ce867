/*
 * Container for the loot chest GUI; it holds the LootChestTE and shows only the player's
 * inventory, placed at offset 8, 84.
 */
package com.dorlaro.lordcraft.Blocks.LootChest;

import com.dorlaro.lordcraft.Entries.Containers;
import com.dorlaro.lordcraft.UI.Containers.TEContainer;

import net.minecraft.entity.player.PlayerInventory;

public class LootChestContainer extends TEContainer<LootChestTE> {

    public LootChestContainer(int syncId, PlayerInventory player, LootChestTE te) {
        super(Containers.LOOT_CHEST_CONTAINER, syncId, player, te);
        addPlayerInventory(8, 84);
    }
}
