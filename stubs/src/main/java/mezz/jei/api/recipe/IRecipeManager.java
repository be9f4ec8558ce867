// Stand-in for JEI code (1.16 era API, JEI 7), written from the mod's callers; not the real library.
package mezz.jei.api.recipe;

import net.minecraft.util.ResourceLocation;

/** The recipes JEI 7 shows; the JEI host implements it. */
public interface IRecipeManager {
	default <T> void hideRecipe(T recipe, ResourceLocation recipeCategoryUid) {
	}
}
