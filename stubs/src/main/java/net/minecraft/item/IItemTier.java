// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import net.minecraft.item.crafting.Ingredient;

/** A tool material (1.16): the mod's tiers give the numbers; a tiered item reads them. */
public interface IItemTier {
	/** getMaxUses: the durability of a tool of the tier. */
	default int func_200926_a() {
		// The game declares these abstract, without default values.
		return 0;
	}

	/** getEfficiency: mining speed on the blocks the tool is for. */
	default float func_200928_b() {
		return 1.0F;
	}

	/** getAttackDamage: added to the tool kind's own damage. */
	default float func_200929_c() {
		return 0.0F;
	}

	/** getHarvestLevel */
	default int func_200925_d() {
		return 0;
	}

	/** getEnchantability */
	default int func_200927_e() {
		return 0;
	}

	/** getRepairMaterial */
	default Ingredient func_200924_f() {
		return Ingredient.field_193370_a;
	}
}
