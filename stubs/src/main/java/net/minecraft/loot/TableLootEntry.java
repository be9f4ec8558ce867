// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.loot;

import java.util.function.Consumer;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/** An entry that rolls another loot table (by name, looked up when rolled). */
public class TableLootEntry extends LootEntry {
	private final ResourceLocation table;

	private TableLootEntry(ResourceLocation table, int weight) {
		super(weight);
		this.table = table;
	}

	/** builder: an entry of weight 1 rolling the named table. */
	public static LootEntry.Builder<?> func_216171_a(ResourceLocation table) {
		return new TableBuilder(table);
	}

	@Override
	void generate(LootContext context, LootTableManager tables, Consumer<ItemStack> out) {
		// This stub has no loop guard, unlike the game, which skips a table that is already
		// rolling.
		if (tables != null)
			tables.func_186521_a(table).generate(context, out);
	}

	private static class TableBuilder implements LootEntry.Builder<TableBuilder> {
		private final ResourceLocation table;

		TableBuilder(ResourceLocation table) {
			this.table = table;
		}

		@Override
		public LootEntry build() {
			return new TableLootEntry(table, 1);
		}
	}
}
