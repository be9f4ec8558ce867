package com.dorlaro.lordcraft.UI.Containers;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * A slot of an item handler that the player can only take from (a machine's output).
 */
public class OutputSlot extends SlotItemHandler {

    public OutputSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(itemHandler, index, xPosition, yPosition);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        // No stack is ever accepted, so neither a drop nor TEContainer's shift-click puts anything
        // here.
        return false;
    }

}
