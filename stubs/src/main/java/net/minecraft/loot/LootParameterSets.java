// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.loot;

import java.util.Set;

/** The kinds of loot context the mod builds. */
public class LootParameterSets {
	/** CHEST: needs the origin. */
	public static final LootParameterSet field_216261_b = new LootParameterSet(Set.of(LootParameters.field_237457_g_));
	/** BLOCK: needs the block state, origin and tool. */
	public static final LootParameterSet field_216267_h = new LootParameterSet(Set.of(LootParameters.field_216287_g, LootParameters.field_237457_g_, LootParameters.field_216289_i));
}
