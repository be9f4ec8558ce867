// Stand-in for JEI code (1.10.2 era API), written from the mod's callers; not the real library.
package mezz.jei.api;

import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import net.minecraft.util.ResourceLocation;

/**
 * A mod's JEI plugin, in both JEI versions: the old one (@JEIPlugin) is given register, the JEI 7
 * one (@JeiPlugin) the register* steps in order, then onRuntimeAvailable with its runtime.
 */
public interface IModPlugin {
	default void register(IModRegistry registry) {
	}

	default void onRuntimeAvailable(IJeiRuntime jeiRuntime) {
	}

	/**
	 * Null here, while JEI 7 makes every plugin return its own uid.
	 */
	default ResourceLocation getPluginUid() {
		return null;
	}

	default void registerCategories(IRecipeCategoryRegistration registration) {
	}

	default void registerRecipes(IRecipeRegistration registration) {
	}

	default void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
	}

	default void registerRecipeTransferHandlers(IRecipeTransferRegistration registration) {
	}

	default void onRuntimeAvailable(mezz.jei.api.runtime.IJeiRuntime jeiRuntime) {
	}
}
