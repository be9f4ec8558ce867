// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item.crafting;

import net.minecraft.inventory.CraftingInventory;

/** A crafting-table recipe (1.16). */
public interface ICraftingRecipe extends IRecipe<CraftingInventory> {
	@Override
	default IRecipeType<?> func_222127_g() {
		return IRecipeType.field_222149_a;
	}
}
