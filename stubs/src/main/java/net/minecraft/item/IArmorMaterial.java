// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

/** An armour material (1.16); the mod's materials give the numbers. */
public interface IArmorMaterial {
	/** getDamageReductionAmount: armour points of the piece in the slot. */
	default int func_200902_b(EquipmentSlotType slot) {
		return 0;
	}

	/** getToughness */
	default float func_200901_e() {
		return 0;
	}
}
