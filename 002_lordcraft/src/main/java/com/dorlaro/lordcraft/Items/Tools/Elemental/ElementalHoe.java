/*
 * Hoe form of the elemental tools: one EElement picks the tier and the prefix and style of the
 * item's text. Unlike the other elemental tools, it overrides no interaction methods, so its use
 * behaviour comes entirely from ModHoe.
 */
package com.dorlaro.lordcraft.Items.Tools.Elemental;

import com.dorlaro.lordcraft.Items.Elemental.ElementalItem;
import com.dorlaro.lordcraft.Items.Tools.IElementalTool;
import com.dorlaro.lordcraft.Items.Tools.ModHoe;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Util.EElement;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class ElementalHoe extends ModHoe implements IElementalTool
{
	private EElement element;
	
	public ElementalHoe(String name, EElement element) 
	{
		// The tier comes from the argument because the field cannot be set before super returns.
		super(name, IElementalTool.getTier(element));
		this.element = element;
		LordCraft.proxy.registerForColor(this);
	}
	
	@Override
	public EElement getElement()
	{
		return this.element;
	}
	
	@Override
	public ITextComponent func_200295_i(ItemStack stack)
	{
		// A null element reads slot 0, and any other element reads its ordinal plus one.
		int index = (element == null) ? 0 : element.ordinal() + 1;
		return (new TranslationTextComponent(ElementalItem.elementNames[index])).func_240702_b_(" ").func_230529_a_(super.func_200295_i(stack)).func_230530_a_(ElementalItem.elementStyles[index]);
	}
	
	public String func_77658_a()
	{
		return "lordcraft.hoe";
	}
}
