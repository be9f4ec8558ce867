// Stand-in for JEI code (1.10.2 era API), written from the mod's callers; not the real library.
package mezz.jei.api;

import java.util.List;

import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;
import net.minecraft.item.ItemStack;

// What a plugin registers into; the JEI host implements it.
public interface IModRegistry {
	/**
	 * Null here, while JEI's registry returns its helpers.
	 */
	default IJeiHelpers getJeiHelpers() {
		return null;
	}

	default void addRecipeCategories(IRecipeCategory... recipeCategories) {
	}

	default void addRecipeHandlers(IRecipeHandler... recipeHandlers) {
	}

	default void addRecipes(List recipes) {
	}

	default void addRecipeCategoryCraftingItem(ItemStack craftingItem, String... recipeCategoryUids) {
	}

	default IRecipeTransferRegistry getRecipeTransferRegistry() {
		return null;
	}
}
