// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;

/**
 * A 1.16 armour piece of a material, worn in one slot; worn there, it adds the material's armour,
 * toughness and knockback resistance. It lasts as long as the material says for the slot.
 */
public class ArmorItem extends Item {
	/** One modifier id per armour slot index (feet, legs, chest, head), so pieces in different slots add up. */
	private static final UUID[] SLOT_MODIFIER_IDS = new UUID[4];

	static {
		// The game uses four fixed ids instead; these name-derived ones differ from them.
		for (int i = 0; i < SLOT_MODIFIER_IDS.length; i++)
			SLOT_MODIFIER_IDS[i] = UUID.nameUUIDFromBytes(("armor slot " + i).getBytes(StandardCharsets.UTF_8));
	}

	/** The slot it is worn in. */
	protected final EquipmentSlotType field_77881_a;
	/** Knockback resistance of the material. */
	protected final float field_234655_c_;
	private final Multimap<Attribute, AttributeModifier> modifiers;

	public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
		super(properties.defaultMaxDamage(material.func_200896_a(slot)));
		this.field_77881_a = slot;
		this.field_234655_c_ = material.func_230304_f_();
		UUID id = SLOT_MODIFIER_IDS[slot.func_188454_b()];
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		builder.put(Attributes.field_233826_i_, new AttributeModifier(id, "Armor modifier", material.func_200902_b(slot), AttributeModifier.Operation.ADDITION));
		builder.put(Attributes.field_233827_j_, new AttributeModifier(id, "Armor toughness", material.func_200901_e(), AttributeModifier.Operation.ADDITION));
		if (field_234655_c_ > 0)
			builder.put(Attributes.field_233820_c_, new AttributeModifier(id, "Armor knockback resistance", field_234655_c_, AttributeModifier.Operation.ADDITION));
		this.modifiers = builder.build();
	}

	/** The armour and toughness modifiers in the piece's own slot, none elsewhere. */
	@Override
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		return slot == field_77881_a ? modifiers : super.func_111205_h(slot);
	}
}
