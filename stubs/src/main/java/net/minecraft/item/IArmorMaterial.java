// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;

/** An armour material (1.16); the mod's materials give the numbers. */
public interface IArmorMaterial {
	/** getDurability: the durability of the piece in the slot. */
	default int func_200896_a(EquipmentSlotType slot) {
		// The game declares these abstract, without default values.
		return 0;
	}

	/** getDamageReductionAmount: armour points of the piece in the slot. */
	default int func_200902_b(EquipmentSlotType slot) {
		return 0;
	}

	/** getToughness */
	default float func_200901_e() {
		return 0;
	}

	/** getEnchantability */
	default int func_200900_a() {
		return 0;
	}

	/** getSoundEvent: the sound of putting a piece on. */
	default SoundEvent func_200899_b() {
		return SoundEvents.field_187728_s;
	}

	/** getRepairMaterial */
	default Ingredient func_200898_c() {
		return Ingredient.field_193370_a;
	}

	/** getName: the texture's location. */
	default String func_200897_d() {
		return "";
	}

	/** getKnockbackResistance */
	default float func_230304_f_() {
		return 0;
	}
}
