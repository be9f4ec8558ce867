// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.conditions.ILootCondition;

/** One choice of a loot pool, with a weight; rolling it gives stacks. */
public abstract class LootEntry {
	final int weight;
	/** The entry's conditions (from its JSON): it is a choice only when all pass. */
	final List<ILootCondition> conditions = new ArrayList<>();

	LootEntry(int weight) {
		this.weight = weight;
	}

	boolean test(LootContext context) {
		for (ILootCondition c : conditions)
			if (!c.test(context))
				return false;
		return true;
	}

	/** Gives this entry's stacks for the context; tables resolves table references. */
	abstract void generate(LootContext context, LootTableManager tables, Consumer<ItemStack> out);

	/** Makes an entry (for LootPool.Builder). */
	public interface Builder<T extends Builder<T>> {
		LootEntry build();
	}
}
