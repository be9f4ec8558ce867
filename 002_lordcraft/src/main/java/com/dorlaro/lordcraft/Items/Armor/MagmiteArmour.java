/*
 * Armour that matches every element: isElement accepts any index and getElement reports 0. Its
 * tooltip adds the general and full-set discount lines, plus a regen line once the client's
 * research data includes BETTER_ROBES. func_77616_k returns true for any stack.
 */
package com.dorlaro.lordcraft.Items.Armor;

import com.dorlaro.lordcraft.Research.EResearch;
import com.dorlaro.lordcraft.Util.Client.ClientData;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class MagmiteArmour extends LordArmor implements IManaDiscountArmor{

	public MagmiteArmour(String name, IArmorMaterial materialIn, EquipmentSlotType slot) 
	{
		super(name, materialIn, slot);
	}

	@Override
	public boolean isElement(int element) 
	{
		// Any index passes here, whereas MageRobes matches only its own ordinal.
		return true;
	}

	@Override
	public int getElement() 
	{
		return 0;
	}
	
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
    {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(new TranslationTextComponent("lordcraft.discount_general"));
        tooltip.add(new TranslationTextComponent("lordcraft.discount_full_set"));
        if(ClientData.researchData != null && ClientData.researchData.has(EResearch.BETTER_ROBES)) tooltip.add(new TranslationTextComponent("lordcraft.full_set_regen"));
    }
    
    public boolean func_77616_k(ItemStack stack) {
        return true;
     }
	
}
