// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.init;

import net.minecraft.item.Item;

/** The vanilla items the mod names, registered under their "minecraft:" names. */
public class Items {
	/**
	 * Each item here is a plain Item with only a name, stack size, subtype flag and container
	 * item, so none of the game's behaviour is present: buckets don't pick up or place fluids and
	 * spawn eggs don't spawn mobs.
	 */
	public static final Item field_151133_ar = make("bucket", "bucket", 16);
	public static final Item field_151065_br = make("blaze_powder", "blazePowder", 64);
	public static final Item field_151122_aG = make("book", "book", 64);
	public static final Item field_151044_h = make("coal", "coal", 64).func_77627_a(true);
	public static final Item field_151045_i = make("diamond", "diamond", 64);
	public static final Item field_151166_bC = make("emerald", "emerald", 64);
	public static final Item field_151008_G = make("feather", "feather", 64);
	public static final Item field_151114_aO = make("glowstone_dust", "yellowDust", 64);
	public static final Item field_151043_k = make("gold_ingot", "ingotGold", 64);
	public static final Item field_151042_j = make("iron_ingot", "ingotIron", 64);
	public static final Item field_151129_at = make("lava_bucket", "bucketLava", 1).func_77642_a(field_151133_ar);
	public static final Item field_151116_aA = make("leather", "leather", 64);
	public static final Item field_151064_bs = make("magma_cream", "magmaCream", 64);
	public static final Item field_151128_bU = make("quartz", "netherquartz", 64);
	public static final Item field_151055_y = make("stick", "stick", 64);
	public static final Item field_151137_ax = make("redstone", "redstone", 64);
	public static final Item field_151144_bL = make("skull", "skull", 64).func_77627_a(true);
	public static final Item field_151063_bx = make("spawn_egg", "monsterPlacer", 64);
	public static final Item field_151131_as = make("water_bucket", "bucketWater", 1).func_77642_a(field_151133_ar);

	private static Item make(String id, String unlocalizedName, int maxStackSize) {
		return new Item().func_77655_b(unlocalizedName).func_77625_d(maxStackSize).setRegistryName("minecraft", id);
	}

	/** Loads this class (so its items are in Item.REGISTRY). */
	public static void bootstrap() {
	}
}
