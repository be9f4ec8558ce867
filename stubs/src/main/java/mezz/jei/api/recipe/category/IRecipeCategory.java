// Stand-in for JEI code (1.16 era API, JEI 7), written from the mod's callers; not the real library.
package mezz.jei.api.recipe.category;

import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

/** A JEI 7 recipe category: recipes of one class, shown on its background with slots setRecipe lays out. */
public interface IRecipeCategory<T> {
	/**
	 * In JEI 7 this is abstract; a category that does not implement it gets null here.
	 */
	default ResourceLocation getUid() {
		return null;
	}

	default Class<? extends T> getRecipeClass() {
		return null;
	}

	default String getTitle() {
		return null;
	}

	default IDrawable getBackground() {
		return null;
	}

	default IDrawable getIcon() {
		return null;
	}

	default void setIngredients(T recipe, IIngredients ingredients) {
	}

	default void setRecipe(IRecipeLayout recipeLayout, T recipe, IIngredients ingredients) {
	}

	default void draw(T recipe, MatrixStack matrixStack, double mouseX, double mouseY) {
	}

	default List<ITextComponent> getTooltipStrings(T recipe, double mouseX, double mouseY) {
		return List.of();
	}
}
