// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.loot;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.resources.DataPacks;
import net.minecraft.util.JSONUtils;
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
		// Forge keeps the table a listener swaps in, or the empty table if the event is canceled;
		// this stub always stores the table it posted.
		MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(name, table));
		tables.put(name, table);
	}

	/** getLootTableKeys: the names of the loaded tables. */
	public Set<ResourceLocation> func_215304_a() {
		return tables.keySet();
	}

	/** getLootTableFromLocation: the table, or the empty table. */
	public LootTable func_186521_a(ResourceLocation name) {
		return tables.getOrDefault(name, LootTable.field_186462_a);
	}

	/**
	 * The server's start: vanilla's own tables (LootTables' names) come first, as the game's built-in
	 * data pack gives them (the stand-in carries none of their pools); then every
	 * {@code data/<ns>/loot_tables/<path>.json} of the mods' resources and the run folder's data packs
	 * (DataPacks.roots) becomes table {@code <ns>:<path>}, in place of a table of that name. Each table
	 * is then added (and so goes through LootTableLoadEvent) once. Read: pools with a whole-number
	 * "rolls", entries minecraft:item, minecraft:empty and minecraft:alternatives, the condition
	 * minecraft:match_tool (an enchantment on the tool) and the function minecraft:apply_bonus with the
	 * ore_drops formula; anything else throws.
	 */
	public void load(ClassLoader loader, Path runDir) {
		Map<ResourceLocation, LootTable> loaded = new LinkedHashMap<>();
		for (ResourceLocation name : LootTables.func_215796_a())
			loaded.put(name, new LootTable());
		for (Path root : DataPacks.roots(loader, runDir))
			for (Path ns : DataPacks.list(root)) {
				Path dir = ns.resolve("loot_tables");
				for (Path file : DataPacks.json(dir))
					loaded.put(new ResourceLocation(ns.getFileName().toString().replace("/", ""), DataPacks.path(dir, file)), table(DataPacks.read(file)));
			}
		loaded.forEach(this::addTable);
	}

	private static LootTable table(JsonObject json) {
		LootTable table = new LootTable();
		for (JsonElement p : JSONUtils.func_151214_t(json, "pools")) {
			List<LootEntry> entries = new ArrayList<>();
			for (JsonElement e : JSONUtils.func_151214_t(p.getAsJsonObject(), "entries"))
				entries.add(entry(e.getAsJsonObject()));
			table.addPool(new LootPool(entries, p.getAsJsonObject().get("rolls").getAsInt()));
		}
		return table;
	}

	private static LootEntry entry(JsonObject json) {
		String type = JSONUtils.func_151200_h(json, "type");
		int weight = json.has("weight") ? json.get("weight").getAsInt() : 1;
		LootEntry entry;
		if (type.equals("minecraft:item")) {
			Item item = Item.BY_NAME_116.get(new ResourceLocation(JSONUtils.func_151200_h(json, "name")));
			if (item == null)
				throw new IllegalStateException("Unknown item in loot table: " + json.get("name"));
			ItemLootEntry itemEntry = new ItemLootEntry(item, weight);
			if (json.has("functions"))
				for (JsonElement f : json.getAsJsonArray("functions")) {
					JsonObject fn = f.getAsJsonObject();
					if (!JSONUtils.func_151200_h(fn, "function").equals("minecraft:apply_bonus") || !JSONUtils.func_151200_h(fn, "formula").equals("minecraft:ore_drops"))
						throw new UnsupportedOperationException("The stand-in has no loot function " + fn);
					String ench = JSONUtils.func_151200_h(fn, "enchantment");
					// ore_drops: with level L > 0 the count is multiplied by max(0, random(L + 2) - 1) + 1
					itemEntry.functions.add((stack, ctx) -> {
						int level = level(ctx, ench);
						if (level > 0)
							stack.func_190920_e(stack.func_190916_E() * (Math.max(0, ctx.func_216032_b().nextInt(level + 2) - 1) + 1));
						return stack;
					});
				}
			entry = itemEntry;
		} else if (type.equals("minecraft:empty")) {
			entry = new LootEntry(weight) {
				@Override
				void generate(LootContext context, LootTableManager tables, Consumer<ItemStack> out) {
				}
			};
		} else if (type.equals("minecraft:alternatives")) {
			List<LootEntry> children = new ArrayList<>();
			for (JsonElement c : JSONUtils.func_151214_t(json, "children"))
				children.add(entry(c.getAsJsonObject()));
			entry = new AlternativesLootEntry(children, weight);
		} else
			throw new UnsupportedOperationException("The stand-in has no loot entry type " + type);
		if (json.has("conditions"))
			for (JsonElement c : json.getAsJsonArray("conditions")) {
				JsonObject cond = c.getAsJsonObject();
				if (!JSONUtils.func_151200_h(cond, "condition").equals("minecraft:match_tool"))
					throw new UnsupportedOperationException("The stand-in has no loot condition " + cond);
				List<String> enchs = new ArrayList<>();
				// The game also checks each enchantment's "levels" range; this stub ignores it, so
				// any level from 1 passes.
				for (JsonElement e : JSONUtils.func_151214_t(cond.getAsJsonObject("predicate"), "enchantments"))
					enchs.add(JSONUtils.func_151200_h(e.getAsJsonObject(), "enchantment"));
				// match_tool: the tool has each named enchantment (level at least 1)
				entry.conditions.add((ILootCondition) ctx -> enchs.stream().allMatch(n -> level(ctx, n) > 0));
			}
		return entry;
	}

	/** The level of the named enchantment on the context's tool (0 without a tool). */
	private static int level(LootContext ctx, String name) {
		ItemStack tool = ctx.func_216031_c(LootParameters.field_216289_i);
		if (tool == null || tool.func_190926_b())
			return 0;
		for (Map.Entry<Enchantment, Integer> e : EnchantmentHelper.func_82781_a(tool).entrySet())
			if (new ResourceLocation(name).equals(e.getKey().getRegistryName()))
				return e.getValue();
		return 0;
	}
}
