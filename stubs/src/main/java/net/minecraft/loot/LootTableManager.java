// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.loot;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;

/** The server's loaded loot tables by name (the data-pack loader adds them). */
public class LootTableManager {
	private final Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();

	/**
	 * Adds a loaded table under its name; its table entries then resolve here. As Forge does for each table
	 * it loads, LootTableLoadEvent goes out on the Forge bus first, so listeners can add pools to it.
	 */
	public void addTable(ResourceLocation name, LootTable table) {
		table.manager = this;
		MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(name, table));
		tables.put(name, table);
	}

	/** getLootTableFromLocation: the table, or the empty table. */
	public LootTable func_186521_a(ResourceLocation name) {
		return tables.getOrDefault(name, LootTable.field_186462_a);
	}
}
