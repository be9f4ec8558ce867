// Stand-in for JEI code (1.16 era API, JEI 7), written from the mod's callers; not the real library.
package mezz.jei.api.registration;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public interface IRecipeCatalystRegistration {
	default void addRecipeCatalyst(ItemStack catalyst, ResourceLocation... recipeCategoryUids) {
	}
}
