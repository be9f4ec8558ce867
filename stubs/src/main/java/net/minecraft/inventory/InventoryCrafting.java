// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** A crafting grid; every change tells the owning container (onCraftMatrixChanged). */
public class InventoryCrafting implements IInventory {
	private final ItemStack[] field_70466_a;
	private final int field_70464_b;
	private final int field_174924_c;
	private final Container field_70465_c;

	public InventoryCrafting(Container eventHandler, int width, int height) {
		this.field_70466_a = new ItemStack[width * height];
		this.field_70465_c = eventHandler;
		this.field_70464_b = width;
		this.field_174924_c = height;
	}

	@Override
	public int func_70302_i_() {
		return field_70466_a.length;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		// A negative index gives null in this stub, whereas the game checks only the upper bound,
		// so there a negative index throws.
		return index >= 0 && index < func_70302_i_() ? field_70466_a[index] : null;
	}

	public ItemStack func_70463_b(int row, int column) {
		return row >= 0 && row < field_70464_b && column >= 0 && column < field_174924_c ? func_70301_a(row + column * field_70464_b) : null;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = func_70301_a(index);
		if (stack == null || count <= 0)
			return null;
		ItemStack taken = stack.func_77979_a(count);
		if (stack.field_77994_a <= 0)
			field_70466_a[index] = null;
		field_70465_c.func_75130_a(this);
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack stack = func_70301_a(index);
		if (stack != null)
			field_70466_a[index] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		field_70466_a[index] = stack;
		field_70465_c.func_75130_a(this);
	}

	@Override
	public void func_174888_l() {
		for (int i = 0; i < field_70466_a.length; i++)
			field_70466_a[i] = null;
	}

	@Override
	public String func_70005_c_() {
		return "container.crafting";
	}
}
