/*
 * Predicate deciding whether a given item stack is accepted in a slot.
 */
package com.dorlaro.lordcraft.Blocks.TEModules.Items;

import net.minecraft.item.ItemStack;

public interface IItemHandlerTestSlot {
    boolean test(int slot, ItemStack stack);
}
