// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.loot;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.item.ItemStack;

/** minecraft:alternatives: gives the first child whose conditions pass. */
public class AlternativesLootEntry extends LootEntry {
	private final List<LootEntry> children;

	AlternativesLootEntry(List<LootEntry> children, int weight) {
		super(weight);
		this.children = children;
	}

	@Override
	void generate(LootContext context, LootTableManager tables, Consumer<ItemStack> out) {
		for (LootEntry child : children)
			if (child.test(context)) {
				child.generate(context, tables, out);
				return;
			}
	}
}
