// Stand-in for JEI code (1.10.2 era API), written from the mod's callers; not the real library.
package mezz.jei.api.ingredients;

import java.util.List;

import net.minecraft.item.crafting.Ingredient;

// A recipe's ingredients by type (old JEI: by class; JEI 7: by IIngredientType); the JEI host implements it.
public interface IIngredients {
	default <T> void setInputs(Class<T> ingredientClass, List<T> input) {
	}

	default <T> void setInputLists(Class<T> ingredientClass, List<List<T>> inputs) {
	}

	default <T> void setOutput(Class<T> ingredientClass, T output) {
	}

	default <T> void setOutputs(Class<T> ingredientClass, List<T> outputs) {
	}

	default <T> List<List<T>> getInputs(Class<T> ingredientClass) {
		return null;
	}

	default <T> List<T> getOutputs(Class<T> ingredientClass) {
		return null;
	}

	default void setInputIngredients(List<Ingredient> inputs) {
	}

	default <T> void setOutput(IIngredientType<T> ingredientType, T output) {
	}

	default <T> List<List<T>> getInputs(IIngredientType<T> ingredientType) {
		return null;
	}

	default <T> List<List<T>> getOutputs(IIngredientType<T> ingredientType) {
		return null;
	}
}
