// Stand-in for JEI code (1.10.2 era API), written from the mod's callers; not the real library.
package mezz.jei.api.recipe;

import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fluids.FluidStack;

public interface IRecipeWrapper {
	default void getIngredients(IIngredients ingredients) {
	}

	default List getInputs() {
		return null;
	}

	default List getOutputs() {
		return null;
	}

	default List<FluidStack> getFluidInputs() {
		return null;
	}

	default List<FluidStack> getFluidOutputs() {
		return null;
	}

	default void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
	}

	default void drawAnimations(Minecraft minecraft, int recipeWidth, int recipeHeight) {
	}

	default List<String> getTooltipStrings(int mouseX, int mouseY) {
		return null;
	}

	default boolean handleClick(Minecraft minecraft, int mouseX, int mouseY, int mouseButton) {
		return false;
	}
}
