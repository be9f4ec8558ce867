// Stand-in for JEI code (1.16 era API, JEI 7), written from the mod's callers; not the real library.
package mezz.jei.api.registration;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

public interface IRecipeRegistration {
	default void addRecipes(Collection<?> recipes, ResourceLocation recipeCategoryUid) {
	}
}
