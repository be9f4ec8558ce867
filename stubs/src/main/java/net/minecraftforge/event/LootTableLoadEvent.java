// Stand-in for Forge code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraftforge.event;

import net.minecraft.loot.LootTable;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.eventhandler.Event;

/** A loot table was loaded; listeners may change it (add pools) or replace it. */
public class LootTableLoadEvent extends Event {
	private final ResourceLocation name;
	/**
	 * Final with no setTable here, unlike Forge, whose listeners can replace the table.
	 */
	private final LootTable table;

	public LootTableLoadEvent(ResourceLocation name, LootTable table) {
		this.name = name;
		this.table = table;
	}

	public ResourceLocation getName() {
		return name;
	}

	public LootTable getTable() {
		return table;
	}
}
