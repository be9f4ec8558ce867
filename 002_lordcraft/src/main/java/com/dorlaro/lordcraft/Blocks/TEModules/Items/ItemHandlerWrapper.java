/*
 * Side-restricted view of an ItemHandlerModule for one Direction. Insertion goes through only when
 * inputPredicate allows the slot from dir and validItemPredicate accepts the stack, and extraction
 * only when outputPredicate allows the slot. Slot count, stack reads, slot limits, setStackInSlot
 * and isItemValid pass straight to the module with no checks.
 */
package com.dorlaro.lordcraft.Blocks.TEModules.Items;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraftforge.items.IItemHandlerModifiable;

public class ItemHandlerWrapper implements IItemHandlerModifiable {

    private ItemHandlerModule module;
    private IItemHandlerTest inputPredicate;
    private IItemHandlerTest outputPredicate;
    private IItemHandlerTestSlot validItemPredicate;
    /**
     * Side passed to both access predicates on every call.
     */
    private Direction dir;
    /**
     * Fallback used by the four-argument constructor; it accepts every item in every slot.
     */
    public static IItemHandlerTestSlot defaultPredicate = (i, s) -> true;

    public ItemHandlerWrapper(ItemHandlerModule module, IItemHandlerTest inputPredicate, IItemHandlerTest outputPredicate,
                              IItemHandlerTestSlot validItemPredicate, Direction dir) {
        this.module = module;
        this.inputPredicate = inputPredicate;
        this.outputPredicate = outputPredicate;
        this.validItemPredicate = validItemPredicate;
        this.dir = dir;
    }

    public ItemHandlerWrapper(ItemHandlerModule module, IItemHandlerTest inputPredicate,
                              IItemHandlerTest outputPredicate, Direction dir) {
        this(module, inputPredicate, outputPredicate, defaultPredicate, dir);
    }

    @Override
    public void setStackInSlot(int slot, @Nonnull ItemStack stack) {
        module.setStackInSlot(slot, stack);
    }

    @Override
    public int getSlots() {
        return module.getSlots();
    }

    @Nonnull
    @Override
    public ItemStack getStackInSlot(int slot) {
        return module.getStackInSlot(slot);
    }

    @Nonnull
    @Override
    public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
        // A refused insert returns the whole stack, which callers read as nothing inserted;
        // simulate is only forwarded when both checks pass.
        if (inputPredicate.test(slot, dir) && validItemPredicate.test(slot, stack)) return module.insertItem(slot, stack, simulate);
        return stack;
    }

    @Nonnull
    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        if (outputPredicate.test(slot, dir)) return module.extractItem(slot, amount, simulate);
        // An empty stack signals that nothing was extracted.
        return ItemStack.field_190927_a;
    }

    @Override
    public int getSlotLimit(int slot) {
        return module.getSlotLimit(slot);
    }

    @Override
    public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
        return module.isItemValid(slot, stack);
    }
}
