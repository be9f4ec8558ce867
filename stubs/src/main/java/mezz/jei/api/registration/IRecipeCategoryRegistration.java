// Stand-in for JEI code (1.16 era API, JEI 7), written from the mod's callers; not the real library.
package mezz.jei.api.registration;

import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.category.IRecipeCategory;

public interface IRecipeCategoryRegistration {
	default void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
	}

	default IJeiHelpers getJeiHelpers() {
		return null;
	}
}
