// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.loot;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** The server's loaded loot tables by name (the data-pack loader adds them). */
public class LootTableManager {
	private final Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();

	/** Adds a loaded table under its name; its table entries then resolve here. */
	public void addTable(ResourceLocation name, LootTable table) {
		table.manager = this;
		tables.put(name, table);
	}

	/** getLootTableFromLocation: the table, or the empty table. */
	public LootTable func_186521_a(ResourceLocation name) {
		return tables.getOrDefault(name, LootTable.field_186462_a);
	}
}
