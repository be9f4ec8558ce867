/*
 * Exposes a contiguous window of an ItemHandlerModule's slots as its own IItemHandler, adding
 * offset to each slot index and forwarding every call to the module. The wrapper holds no items,
 * so changes made through it land in the module itself.
 */
package com.dorlaro.lordcraft.Blocks.TEModules.Items;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class SelectedItemHandlerWrapper implements IItemHandler {

    private int offset;
    private int size;
    private ItemHandlerModule module;

    public SelectedItemHandlerWrapper(ItemHandlerModule module, int offset, int size) {
        this.module = module;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public int getSlots() {
        // Only the window length is reported: with offset 3 and size 2, wrapper slots 0 and 1 map
        // to module slots 3 and 4.
        return size;
    }

    @Nonnull
    @Override
    public ItemStack getStackInSlot(int slot) {
        return module.getStackInSlot(slot + offset);
    }

    @Nonnull
    @Override
    public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
        return module.insertItem(slot + offset, stack, simulate);
    }

    @Nonnull
    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        return module.extractItem(slot + offset, amount, simulate);
    }

    @Override
    public int getSlotLimit(int slot) {
        return module.getSlotLimit(slot + offset);
    }

    @Override
    public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
        return module.isItemValid(slot + offset, stack);
    }
}
