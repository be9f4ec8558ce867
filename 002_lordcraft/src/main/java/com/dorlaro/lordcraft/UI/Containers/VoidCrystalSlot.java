package com.dorlaro.lordcraft.UI.Containers;

import com.dorlaro.lordcraft.Items.VoidCrystal;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * A slot of an item handler that holds only void crystals (a void furnace's energy).
 */
public class VoidCrystalSlot extends SlotItemHandler {

    public VoidCrystalSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(itemHandler, index, xPosition, yPosition);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        // Both must hold: the item is a void crystal and the handler accepts it in this slot.
        return stack.func_77973_b() instanceof VoidCrystal && super.func_75214_a(stack);
    }

}
