// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common.loot;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;

/** Changes the drops of every loot roll it applies to. */
public interface IGlobalLootModifier {
	/** The drops after this modifier (the given ones if it doesn't apply). */
	default List<ItemStack> apply(List<ItemStack> generatedLoot, LootContext context) {
		// Abstract in Forge.
		return generatedLoot;
	}
}
