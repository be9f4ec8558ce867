// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import net.minecraft.util.NonNullList;

/** A 1.16 creative tab: the items whose Properties name it. */
public class ItemGroup {
	/** fill: adds a stack of every 1.16 item in this tab, in naming order. */
	public void func_78018_a(NonNullList<ItemStack> items) {
		// Unlike the game, items' own fill methods are not asked; each item adds one stack.
		for (Item item : Item.BY_NAME_116.values())
			if (item.group() == this)
				items.add(new ItemStack(item));
	}
}
