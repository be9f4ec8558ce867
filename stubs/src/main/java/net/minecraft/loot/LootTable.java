// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.item.ItemStack;

/** A loot table: its pools, each rolled in turn. Table references resolve in the manager that holds the table. */
public class LootTable {
	/** EMPTY_LOOT_TABLE */
	public static final LootTable field_186462_a = new LootTable();

	private final List<LootPool> pools = new ArrayList<>();
	/** The manager this table was loaded into (resolves table entries). */
	LootTableManager manager;

	/** generate: the stacks of one roll of every pool. */
	public List<ItemStack> func_216113_a(LootContext context) {
		List<ItemStack> out = new ArrayList<>();
		generate(context, out::add);
		return out;
	}

	void generate(LootContext context, Consumer<ItemStack> out) {
		for (LootPool pool : pools)
			pool.generate(context, manager, out);
	}

	/** Forge: adds a pool (LootTableLoadEvent listeners inject pools this way). */
	public void addPool(LootPool pool) {
		// Unlike this stub, Forge also refuses pools after loading ends and pools with duplicate
		// names.
		if (this == field_186462_a)
			throw new IllegalStateException("The empty loot table can't gain pools");
		pools.add(pool);
	}
}
