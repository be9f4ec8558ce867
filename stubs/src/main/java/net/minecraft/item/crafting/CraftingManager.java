// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** The crafting recipe list (GameRegistry.addRecipe fills it). */
public class CraftingManager {
	private static final CraftingManager INSTANCE = new CraftingManager();

	/**
	 * Starts empty; vanilla's constructor adds the vanilla recipes.
	 */
	private final List<IRecipe> recipes = new ArrayList<>();

	/** getInstance */
	public static CraftingManager func_77594_a() {
		return INSTANCE;
	}

	/** getRecipeList (live list) */
	public List<IRecipe> func_77592_b() {
		return recipes;
	}

	/** findMatchingRecipe: the result of the first recipe matching the grid, or null. */
	public ItemStack func_82787_a(InventoryCrafting inv, World world) {
		for (IRecipe recipe : recipes) {
			if (recipe.func_77569_a(inv, world)) {
				return recipe.func_77572_b(inv);
			}
		}
		return null;
	}
}
