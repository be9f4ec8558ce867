// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.crafting.IRecipe;

/** A recipe laid out on a grid of a fixed size. */
public interface IShapedRecipe<T extends IInventory> extends IRecipe<T> {
	/** The width of the recipe's pattern, in slots. */
	int getRecipeWidth();
}
