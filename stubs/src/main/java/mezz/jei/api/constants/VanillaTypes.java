// Stand-in for JEI code (1.16 era API, JEI 7), written from the mod's callers; not the real library.
package mezz.jei.api.constants;

import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.item.ItemStack;

public class VanillaTypes {
	public static final IIngredientType<ItemStack> ITEM = new IIngredientType<>() {
		@Override
		public String toString() {
			return "item";
		}
	};
}
