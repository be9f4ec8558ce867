// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

import net.minecraft.item.Item;

/** Anything that stands for an item: items themselves, and blocks (their block item). */
public interface IItemProvider {
	/** asItem */
	Item func_199767_j();
}
