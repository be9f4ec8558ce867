// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.common.loot;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.conditions.ILootCondition;

/** A loot modifier that applies (doApply) only when all its conditions pass. */
public abstract class LootModifier implements IGlobalLootModifier {
	protected final ILootCondition[] conditions;

	protected LootModifier(ILootCondition[] conditions) {
		this.conditions = conditions;
	}

	@Override
	public final List<ItemStack> apply(List<ItemStack> generatedLoot, LootContext context) {
		for (ILootCondition c : conditions)
			if (!c.test(context))
				return generatedLoot;
		return doApply(generatedLoot, context);
	}

	/** The changed drops; unchanged unless overridden. */
	protected List<ItemStack> doApply(List<ItemStack> generatedLoot, LootContext context) {
		// Abstract in Forge, so every subclass there must override it.
		return generatedLoot;
	}
}
