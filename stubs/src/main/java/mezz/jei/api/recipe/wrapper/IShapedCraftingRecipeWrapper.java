// Stand-in for JEI code (1.10.2 era API), written from the mod's callers; not the real library.
package mezz.jei.api.recipe.wrapper;

public interface IShapedCraftingRecipeWrapper extends ICraftingRecipeWrapper {
	default int getWidth() {
		return 0;
	}

	default int getHeight() {
		return 0;
	}
}
