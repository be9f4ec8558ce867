// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.item.ItemStack;

/** A pool of a loot table: each roll picks one entry by weight. */
public class LootPool {
	private final List<LootEntry> entries;
	private final int rolls;

	LootPool(List<LootEntry> entries, int rolls) {
		this.entries = entries;
		this.rolls = rolls;
	}

	/** builder: one roll, no entries yet. */
	public static LootPool.Builder func_216096_a() {
		return new Builder();
	}

	void generate(LootContext context, LootTableManager tables, Consumer<ItemStack> out) {
		List<LootEntry> entries = new ArrayList<>();
		for (LootEntry e : this.entries)
			if (e.test(context))
				entries.add(e);
		int total = 0;
		for (LootEntry e : entries)
			total += e.weight;
		if (total <= 0)
			return;
		for (int r = 0; r < rolls; r++) {
			int pick = context.func_216032_b().nextInt(total);
			for (LootEntry e : entries) {
				pick -= e.weight;
				if (pick < 0) {
					e.generate(context, tables, out);
					break;
				}
			}
		}
	}

	/** Collects a pool's entries. */
	public static class Builder {
		private final List<LootEntry> entries = new ArrayList<>();

		/** addEntry */
		public Builder func_216045_a(LootEntry.Builder<?> entry) {
			entries.add(entry.build());
			return this;
		}

		/** build */
		public LootPool func_216044_b() {
			return new LootPool(new ArrayList<>(entries), 1);
		}
	}
}
