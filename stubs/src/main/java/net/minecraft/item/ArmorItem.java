// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

/** A 1.16 armour piece of a material, worn in one slot. */
public class ArmorItem extends Item {
	/** The slot it is worn in. */
	protected final EquipmentSlotType field_77881_a;
	/** Knockback resistance of the material. */
	protected final float field_234655_c_;

	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
		super(properties);
		this.field_77881_a = slot;
		this.field_234655_c_ = 0.0F;
	}
}
