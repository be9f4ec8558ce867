// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

/** The vanilla 1.16 items the mod names, under their "minecraft:" names (1.16 index). */
public class Items {
	/**
	 * These are plain Items where the game uses BlockItem (chorus flower, melon, pumpkin,
	 * saplings), BlockNamedItem (seeds), ArrowItem and BucketItem.
	 */
	public static final Item field_190931_a = make("air", new Item.Properties());
	public static final Item field_151034_e = make("apple", new Item.Properties().food());
	public static final Item field_185161_cS = make("chorus_fruit", new Item.Properties().food());
	public static final Item field_221663_bT = make("chorus_flower", new Item.Properties());
	public static final Item field_151172_bF = make("carrot", new Item.Properties().food());
	public static final Item field_196086_aW = make("cod", new Item.Properties().food());
	public static final Item field_196087_aX = make("salmon", new Item.Properties().food());
	public static final Item field_151016_H = make("gunpowder", new Item.Properties());
	public static final Item field_151116_aA = make("leather", new Item.Properties());
	public static final Item field_151014_N = make("wheat_seeds", new Item.Properties());
	public static final Item field_151015_O = make("wheat", new Item.Properties());
	public static final Item field_185163_cU = make("beetroot_seeds", new Item.Properties());
	public static final Item field_185164_cV = make("beetroot", new Item.Properties().food());
	public static final Item field_151081_bc = make("melon_seeds", new Item.Properties());
	public static final Item field_221794_dg = make("melon", new Item.Properties());
	public static final Item field_151080_bb = make("pumpkin_seeds", new Item.Properties());
	public static final Item field_221687_cF = make("pumpkin", new Item.Properties());
	public static final Item field_221592_t = make("oak_sapling", new Item.Properties());
	public static final Item field_221597_y = make("dark_oak_sapling", new Item.Properties());
	/**
	 * The game's diamond pickaxe is a PickaxeItem of the diamond tier; this one is a plain Item.
	 */
	public static final Item field_151046_w = make("diamond_pickaxe", new Item.Properties().func_200917_a(1));
	public static final Item field_151131_as = make("water_bucket", new Item.Properties().func_200917_a(1));
	public static final Item field_151133_ar = make("bucket", new Item.Properties().func_200917_a(16));
	public static final Item field_151032_g = make("arrow", new Item.Properties());
	public static final Item field_196106_bc = new BoneMealItem(new Item.Properties()).setRegistryName("minecraft", "bone_meal");
	public static final Item field_151097_aZ = new ShearsItem(new Item.Properties().func_200918_c(238)).setRegistryName("minecraft", "shears");

	private static Item make(String id, Item.Properties properties) {
		return new Item(properties).setRegistryName("minecraft", id);
	}

	/** Loads this class (so its items are in Item.BY_NAME_116); the launcher does it at the start, as the game's bootstrap does. */
	public static void bootstrap() {
	}
}
