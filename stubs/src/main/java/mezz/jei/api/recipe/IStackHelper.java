// Stand-in for JEI code (1.10.2 era API), written from the mod's callers; not the real library.
package mezz.jei.api.recipe;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IStackHelper {
	// The stack itself, or one stack per subtype when it stands for all of them.
	default List<ItemStack> getSubtypes(ItemStack stack) {
		return null;
	}
}
