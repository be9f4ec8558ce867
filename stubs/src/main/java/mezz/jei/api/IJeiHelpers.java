// Stand-in for JEI code (1.10.2 era API), written from the mod's callers; not the real library.
package mezz.jei.api;

import mezz.jei.api.recipe.IStackHelper;

public interface IJeiHelpers {
	/**
	 * Gives null, while JEI hands plugins working helpers.
	 */
	default IGuiHelper getGuiHelper() {
		return null;
	}

	default IStackHelper getStackHelper() {
		return null;
	}
}
