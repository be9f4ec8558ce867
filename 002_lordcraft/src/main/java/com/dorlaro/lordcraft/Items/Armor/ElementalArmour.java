/*
 * Armour piece that extends MagmiteArmour with its own attribute set, a colored name and an extra
 * tooltip line. The constructor builds one immutable modifier map for the piece's own slot. The
 * map holds armor and toughness, knockback resistance when the inherited value is positive, and a
 * flat health bonus for leggings only. func_111205_h hands that map out only for that slot. The
 * slot index from func_188454_b picks the modifier UUID, the name style and the tooltip case, so
 * it must lie in 0 to 3 for the four-entry arrays.
 */
package com.dorlaro.lordcraft.Items.Armor;

import com.dorlaro.lordcraft.MainClass;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ElementalArmour extends MagmiteArmour{

    /**
     * One style per slot index, read by func_200295_i, so index 0 gets gold and index 3 gets red.
     */
    public static final Style elementStyles[] = {
    		Style.field_240709_b_.func_240721_b_(TextFormatting.GOLD),
    		Style.field_240709_b_.func_240721_b_(TextFormatting.BLUE),
    		Style.field_240709_b_.func_240721_b_(TextFormatting.YELLOW),
    		Style.field_240709_b_.func_240721_b_(TextFormatting.RED)
    };
    
	/**
	 * One modifier UUID per slot index; all modifiers built for one piece share its slot's UUID,
	 * so pieces in different slots use different ids.
	 */
	private static final UUID ARMOR_MODIFIERS[] = {
			UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"),
			UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"),
			UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"),
			UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")
	};
	
	
	private final Multimap<Attribute, AttributeModifier> attributes;

	public ElementalArmour(String name,IArmorMaterial materialIn, EquipmentSlotType slot) 
	{
		super(name, materialIn, slot);
		
        com.google.common.collect.ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // A slot index outside 0 to 3 throws here, before any modifier is built.
        UUID uuid = ARMOR_MODIFIERS[slot.func_188454_b()];
        builder.put(Attributes.field_233826_i_, new AttributeModifier(uuid, "Armor modifier", (double)materialIn.func_200902_b(slot), AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.field_233827_j_, new AttributeModifier(uuid, "Armor toughness", (double)materialIn.func_200901_e(), AttributeModifier.Operation.ADDITION));
        
        // field_234655_c_ is inherited; a zero value adds no knockback entry at all rather than a
        // zero one.
        if (field_234655_c_ > 0.0F) builder.put(Attributes.field_233820_c_, new AttributeModifier(uuid, "Armor knockback resistance", (double)field_234655_c_, AttributeModifier.Operation.ADDITION));
        if(slot == EquipmentSlotType.LEGS) {
        	// Leggings alone get an extra +20 on field_233818_a_, under
        	// MainClass.ELEMENT_ARMOUR_HEALTH instead of the per-slot UUID.
        	builder.put(Attributes.field_233818_a_, new AttributeModifier(MainClass.ELEMENT_ARMOUR_HEALTH, "Health Boost", 20.0, AttributeModifier.Operation.ADDITION));
        }
        this.attributes = builder.build();
		
	}
	
    @Override
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
    	// Any other slot defers to the parent, so the built map applies only in field_77881_a.
    	return equipmentSlot == this.field_77881_a ? this.attributes : super.func_111205_h(equipmentSlot);
    }
    
    @Override
    public ITextComponent func_200295_i(ItemStack stack) {

        // Flattens the parent's text to a plain string so the slot's style replaces whatever style
        // it carried.
        return new StringTextComponent((super.func_200295_i(stack)).getString()).func_230530_a_(elementStyles[this.field_77881_a.func_188454_b()]);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
    {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // Slot indices 0 and 3 add the resist line; indices 1 and 2 reach empty labels and add
        // nothing beyond the parent's lines.
        switch(this.field_77881_a.func_188454_b()) {
        	case 0:
        	case 3:
        		tooltip.add(new TranslationTextComponent("lordcraft.elemental_armour.resist"));
        	case 1:
        	case 2:
        }
    }
}
