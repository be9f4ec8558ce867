// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** The one-slot output of a crafting grid. Taking from it removes the whole stack. */
public class InventoryCraftResult implements IInventory {
	private final ItemStack[] field_70467_a = new ItemStack[1];

	@Override
	public int func_70302_i_() {
		return 1;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return field_70467_a[0];
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = field_70467_a[0];
		field_70467_a[0] = null;
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		return func_70298_a(index, 0);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		field_70467_a[0] = stack;
	}

	@Override
	public String func_70005_c_() {
		return "Result";
	}
}
