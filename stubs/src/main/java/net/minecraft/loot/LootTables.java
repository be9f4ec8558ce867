// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.loot;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/** The names of vanilla's built-in loot tables (here its chest tables). */
public class LootTables {
	private static final Set<ResourceLocation> TABLES = new LinkedHashSet<>();

	static {
		// The game's set also names its block, entity and gameplay tables.
		for (String chest : new String[] { "spawn_bonus_chest", "end_city_treasure", "simple_dungeon", "village/village_weaponsmith", "abandoned_mineshaft",
				"nether_bridge", "stronghold_library", "stronghold_crossing", "stronghold_corridor", "desert_pyramid", "jungle_temple", "jungle_temple_dispenser",
				"igloo_chest", "woodland_mansion", "underwater_ruin_small", "underwater_ruin_big", "buried_treasure", "shipwreck_map", "shipwreck_supply",
				"shipwreck_treasure", "pillager_outpost", "bastion_treasure", "bastion_other", "bastion_bridge", "bastion_hoglin_stable", "ruined_portal" })
			TABLES.add(new ResourceLocation("minecraft", "chests/" + chest));
	}

	/** getReadOnlyLootTables */
	public static Set<ResourceLocation> func_215796_a() {
		return Collections.unmodifiableSet(TABLES);
	}
}
