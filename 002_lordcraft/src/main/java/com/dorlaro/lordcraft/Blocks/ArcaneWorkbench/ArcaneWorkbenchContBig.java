package com.dorlaro.lordcraft.Blocks.ArcaneWorkbench;

import com.dorlaro.lordcraft.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.IWorldPosCallable;

/**
 * The advanced (tier 1) and void (tier 2) arcane workbenches: the same grid and slots as the basic
 * one, with the higher tier's element and void recipes.
 */
public class ArcaneWorkbenchContBig extends ArcaneWorkbenchContSmall {

    /** The client side, which learns the result through slot updates. */
    public ArcaneWorkbenchContBig(int syncId, PlayerInventory playerInventory) {
        this(syncId, playerInventory, IWorldPosCallable.field_221489_a, 1);
    }

    public ArcaneWorkbenchContBig(int syncId, PlayerInventory playerInventory, IWorldPosCallable worldPos, int tier) {
        super(Containers.WORKBENCH_BIG_CONTAINER, syncId, playerInventory, worldPos, tier);
    }
}
