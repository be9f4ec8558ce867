// Stand-in for JEI code (1.16 era API, JEI 7), written from the mod's callers; not the real library.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import net.minecraft.util.ResourceLocation;

public interface IGuiHelper {
	default IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
		return null;
	}

	/** A drawable showing one ingredient (an item stack), 16 by 16. */
	default <V> IDrawable createDrawableIngredient(V ingredient) {
		return null;
	}
}
