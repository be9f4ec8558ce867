// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

/** Slots of item stacks, taken from and put into by count. The defaults describe a handler with no slots. */
public interface IItemHandler {
	default int getSlots() {
		return 0;
	}

	/** The stack in the slot (never null; the empty stack for none). Callers must not change it. */
	default ItemStack getStackInSlot(int slot) {
		return ItemStack.field_190927_a;
	}

	/** Puts as much of the stack into the slot as fits; returns what is left (empty if all went in). */
	default ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		return stack;
	}

	/** Takes up to amount items from the slot; returns them (empty if none). */
	default ItemStack extractItem(int slot, int amount, boolean simulate) {
		return ItemStack.field_190927_a;
	}

	default int getSlotLimit(int slot) {
		return 64;
	}

	default boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}
}
