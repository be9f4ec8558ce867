// Stand-in for JEI code (1.10.2 era API), written from the mod's callers; not the real library.
package mezz.jei.api.gui;

import java.util.List;

import net.minecraft.item.ItemStack;

// The item slots of a shown recipe: init places a slot, set fills it.
public interface IGuiItemStackGroup {
	default void init(int slotIndex, boolean input, int xPosition, int yPosition) {
	}

	default void set(int slotIndex, List<ItemStack> ingredients) {
	}

	default void set(int slotIndex, ItemStack ingredient) {
	}
}
