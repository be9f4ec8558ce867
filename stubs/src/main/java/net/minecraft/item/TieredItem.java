// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

/** An item of a tool tier (1.16): it lasts as long as the tier's tools, unless the properties set a durability. */
public class TieredItem extends Item {
	/**
	 * Unlike vanilla, neither enchantability nor repair material comes from the tier.
	 */
	private final IItemTier tier;

	public TieredItem(IItemTier tier, Item.Properties properties) {
		super(properties.defaultMaxDamage(tier.func_200926_a()));
		this.tier = tier;
	}

	/** getTier */
	public IItemTier func_200891_d() {
		return tier;
	}
}
