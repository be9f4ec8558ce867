// Stand-in for JEI code (1.10.2 era API), written from the mod's callers; not the real library.
package mezz.jei.api.recipe;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.client.Minecraft;

public interface IRecipeCategory<T extends IRecipeWrapper> {
	default String getUid() {
		return null;
	}

	default String getTitle() {
		return null;
	}

	default IDrawable getBackground() {
		return null;
	}

	default void drawAnimations(Minecraft minecraft) {
	}

	default void setRecipe(IRecipeLayout recipeLayout, T recipeWrapper, IIngredients ingredients) {
	}
}
