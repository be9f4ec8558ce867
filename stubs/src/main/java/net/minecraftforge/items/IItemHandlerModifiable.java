// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

/** An item handler whose slots can also be set outright. */
public interface IItemHandlerModifiable extends IItemHandler {
	/**
	 * Ignores the stack unless overridden; Forge declares it abstract.
	 */
	default void setStackInSlot(int slot, ItemStack stack) {
	}
}
