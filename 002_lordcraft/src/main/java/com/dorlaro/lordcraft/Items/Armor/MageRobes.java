/*
 * Elemental mage robe armour whose element picks both its armor material and its tint. The
 * constructor takes the material from robeTypes by element ordinal, stores the element and
 * registers the item for coloring. isElement and getElement then report that ordinal, and getColor
 * uses it to tint layer 1. The tooltip adds element and discount lines, plus a regen line once the
 * client's research data includes BETTER_ROBES.
 */
package com.dorlaro.lordcraft.Items.Armor;

import com.dorlaro.lordcraft.Items.IColoredItem;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Client.ClientData;
import com.dorlaro.lordcraft.Util.EElement;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class MageRobes extends LordArmor implements IManaDiscountArmor, IColoredItem{

	public EElement element;
	
    /**
     * Six materials that differ only in name, indexed by element ordinal; an ordinal above 5 makes
     * the constructor throw.
     */
    public static IArmorMaterial robeTypes[] = {
    		new LordArmorMaterial(ModHelper.concat("lordcraft", ":mage_1"), 0, new int[] {1, 4, 5, 2}, 25, SoundEvents.field_187728_s, 0.0f, 0.0f, () -> {return Ingredient.func_199804_a(Items.field_151116_aA);}),
    		new LordArmorMaterial(ModHelper.concat("lordcraft", ":mage_2"), 0, new int[] {1, 4, 5, 2}, 25, SoundEvents.field_187728_s, 0.0f, 0.0f, () -> {return Ingredient.func_199804_a(Items.field_151116_aA);}),
    		new LordArmorMaterial(ModHelper.concat("lordcraft", ":mage_3"), 0, new int[] {1, 4, 5, 2}, 25, SoundEvents.field_187728_s, 0.0f, 0.0f, () -> {return Ingredient.func_199804_a(Items.field_151116_aA);}),
    		new LordArmorMaterial(ModHelper.concat("lordcraft", ":mage_4"), 0, new int[] {1, 4, 5, 2}, 25, SoundEvents.field_187728_s, 0.0f, 0.0f, () -> {return Ingredient.func_199804_a(Items.field_151116_aA);}),
    		new LordArmorMaterial(ModHelper.concat("lordcraft", ":mage_5"), 0, new int[] {1, 4, 5, 2}, 25, SoundEvents.field_187728_s, 0.0f, 0.0f, () -> {return Ingredient.func_199804_a(Items.field_151116_aA);}),
    		new LordArmorMaterial(ModHelper.concat("lordcraft", ":mage_6"), 0, new int[] {1, 4, 5, 2}, 25, SoundEvents.field_187728_s, 0.0f, 0.0f, () -> {return Ingredient.func_199804_a(Items.field_151116_aA);})
    };
	
	public MageRobes(String name, EElement element, EquipmentSlotType slot) 
	{
		// The parent constructor queues this item for registration before element is assigned
		// below.
		super(name, robeTypes[element.ordinal()], slot);
		
		this.element = element;
		
		LordCraft.proxy.registerForColor(this);
	}
    
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
    {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // The element's text color sits just before its localized name, so only the name takes
        // that color.
        tooltip.add(new StringTextComponent(ModHelper.concat(I18n.func_135052_a("lordcraft.spell.tooltip_element"), ": ", element.getTextColor(), I18n.func_135052_a(element.getUnlocalName()))));
        tooltip.add(new TranslationTextComponent("lordcraft.discount_percent"));
        tooltip.add(new TranslationTextComponent("lordcraft.discount_full_set"));
        // When researchData is still null the regen line is simply left out.
        if(ClientData.researchData != null && ClientData.researchData.has(EResearch.BETTER_ROBES)) tooltip.add(new TranslationTextComponent("lordcraft.full_set_regen"));
    }
    
	@Override
	public boolean isElement(int element) 
	{
		// Compares the raw index with the ordinal, so isElement(2) holds only for the element
		// whose ordinal is 2.
		return element == this.element.ordinal();
	}

	@Override
	public int getElement() 
	{
		return element.ordinal();
	}
    
    @Override
    public int getColor(ItemStack stack, int layer)
    {
    	// The colour table index is shifted by one, so ordinal 0 reads ELEMENTALCOLOURS[1]; every
    	// other layer stays white.
    	if(layer == 1) return ColorHelper.ELEMENTALCOLOURS[element.ordinal() + 1];
    	return ColorHelper.WHITE;
    }

}
