// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** A 1.16 crafting grid of width by height slots; a change tells its container. */
public class CraftingInventory implements IInventory {
	private final NonNullList<ItemStack> stacks;
	private final Container container;
	private final int width;
	private final int height;

	public CraftingInventory(Container container, int width, int height) {
		this.stacks = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
		this.container = container;
		this.width = width;
		this.height = height;
	}

	/** getWidth: places in a row of the grid. */
	public int func_174922_i() {
		return width;
	}

	/** getHeight: rows of the grid. */
	public int func_174923_h() {
		return height;
	}

	@Override
	public int func_70302_i_() {
		return stacks.size();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return index >= 0 && index < stacks.size() ? stacks.get(index) : ItemStack.field_190927_a;
	}

	/** decrStackSize: takes up to count items from the place and tells the container. */
	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = func_70301_a(index);
		if (stack.func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;
		ItemStack taken = stack.func_77979_a(count);
		if (stack.func_190926_b())
			stacks.set(index, ItemStack.field_190927_a);
		container.func_75130_a(this);
		return taken;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		stacks.set(index, stack == null ? ItemStack.field_190927_a : stack);
		container.func_75130_a(this);
	}
}
