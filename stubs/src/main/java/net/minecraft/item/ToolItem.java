// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import java.util.Set;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;

/**
 * A digging tool of a tier (1.16): held in the main hand it adds its attack damage (its own plus the
 * tier's) and attack speed; hitting a creature with it costs two durability. The tool kinds it is
 * come from its properties (each kind's class adds its own).
 */
public class ToolItem extends TieredItem {
	private final Multimap<Attribute, AttributeModifier> modifiers;

	/**
	 * effectiveBlocks is ignored; vanilla mines those blocks at the tier's efficiency.
	 */
	public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Set<Block> effectiveBlocks, Item.Properties properties) {
		super(tier, properties);
		this.modifiers = handModifiers(attackDamage + tier.func_200929_c(), attackSpeed);
	}

	/** The main-hand attack damage and attack speed modifiers of a weapon. */
	static Multimap<Attribute, AttributeModifier> handModifiers(float damage, float speed) {
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Tool modifier", damage, AttributeModifier.Operation.ADDITION));
		builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Tool modifier", speed, AttributeModifier.Operation.ADDITION));
		return builder.build();
	}

	/** hitEntity: wears the tool by two. */
	@Override
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// Empty break callback; vanilla plays the main-hand break animation.
		stack.func_222118_a(2, attacker, entity -> {});
		return true;
	}

	/** The attack modifiers in the main hand, none elsewhere. */
	@Override
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
		return slot == EquipmentSlotType.MAINHAND ? modifiers : super.func_111205_h(slot);
	}
}
