// Stand-in for JEI code (1.10.2 era API), written from the mod's callers; not the real library.
package mezz.jei.api.recipe;

// Tells the JEI host which category a recipe class shows in and how to wrap it.
public interface IRecipeHandler<T> {
	default Class<T> getRecipeClass() {
		return null;
	}

	default String getRecipeCategoryUid() {
		return null;
	}

	default String getRecipeCategoryUid(T recipe) {
		return getRecipeCategoryUid();
	}

	default IRecipeWrapper getRecipeWrapper(T recipe) {
		return null;
	}

	default boolean isRecipeValid(T recipe) {
		return false;
	}
}
