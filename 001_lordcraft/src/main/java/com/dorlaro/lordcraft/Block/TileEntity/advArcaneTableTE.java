/*
 * arcaneTableTE variant whose constructor replaces the inventory with 38 empty slots.
 */
package com.dorlaro.lordcraft.Block.TileEntity;

import net.minecraft.item.ItemStack;

public class advArcaneTableTE extends arcaneTableTE {

    public advArcaneTableTE() {
        inventory = new ItemStack[38];
    }

}
