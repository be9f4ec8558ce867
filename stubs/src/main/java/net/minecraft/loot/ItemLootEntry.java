// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

/** An entry that gives one stack of an item. */
public class ItemLootEntry extends LootEntry {
	private final IItemProvider item;
	/** The entry's functions (from its JSON), applied in turn to the stack. */
	final List<BiFunction<ItemStack, LootContext, ItemStack>> functions = new ArrayList<>();

	ItemLootEntry(IItemProvider item, int weight) {
		super(weight);
		this.item = item;
	}

	/** builder: an entry of weight 1 giving one of the item. */
	public static LootEntry.Builder<?> func_216168_a(IItemProvider item) {
		return new ItemBuilder(item);
	}

	private static class ItemBuilder implements LootEntry.Builder<ItemBuilder> {
		private final IItemProvider item;

		ItemBuilder(IItemProvider item) {
			this.item = item;
		}

		@Override
		public LootEntry build() {
			return new ItemLootEntry(item, 1);
		}
	}

	@Override
	void generate(LootContext context, LootTableManager tables, Consumer<ItemStack> out) {
		ItemStack stack = new ItemStack(item.func_199767_j());
		for (BiFunction<ItemStack, LootContext, ItemStack> f : functions)
			stack = f.apply(stack, context);
		out.accept(stack);
	}
}
