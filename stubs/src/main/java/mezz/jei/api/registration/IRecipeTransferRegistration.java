// Stand-in for JEI code (1.16 era API, JEI 7), written from the mod's callers; not the real library.
package mezz.jei.api.registration;

import net.minecraft.inventory.container.Container;
import net.minecraft.util.ResourceLocation;

public interface IRecipeTransferRegistration {
	default <C extends Container> void addRecipeTransferHandler(Class<C> containerClass, ResourceLocation recipeCategoryUid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
	}
}
