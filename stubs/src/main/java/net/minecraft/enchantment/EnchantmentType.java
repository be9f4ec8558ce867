// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.enchantment;

import net.minecraft.item.Item;

/** The items an enchantment is made for. */
public enum EnchantmentType {
	/** Items that wear out. */
	BREAKABLE;

	boolean canEnchant(Item item) {
		return item.func_77645_m();
	}
}
