package com.dorlaro.lordcraft.Blocks.ArcaneWorkbench;

import com.dorlaro.lordcraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.lordcraft.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.IWorldPosCallable;
import net.minecraftforge.items.IItemHandler;

/**
 * The advanced (tier 1) and void (tier 2) arcane workbenches: the grid and result of the basic
 * one, with the higher tier's element and void recipes, and the bench's 18 storage slots (10-27,
 * two rows of nine) before the player's inventory (28-63).
 */
public class ArcaneWorkbenchContBig extends ArcaneWorkbenchContSmall {

    /** The client side, over the storage of its copy of the bench; it learns the result through slot updates. */
    public ArcaneWorkbenchContBig(int syncId, PlayerInventory playerInventory, ArcaneWorkbenchTE te) {
        // Tier 1 stands for both big tiers on the client; the tier only gates recipes in
        // updateCraftingResult, which the dummy position never lets run here.
        this(syncId, playerInventory, IWorldPosCallable.field_221489_a, 1, te.getModule(ItemHandlerModule.class));
    }

    public ArcaneWorkbenchContBig(int syncId, PlayerInventory playerInventory, IWorldPosCallable worldPos, int tier, IItemHandler storage) {
        // Its own container type, so the client builds the big container with its storage slots.
        super(Containers.WORKBENCH_BIG_CONTAINER, syncId, playerInventory, worldPos, tier, storage);
    }
}
