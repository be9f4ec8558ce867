/*
 * Item whose displayed name is the superclass text, flattened by getString into a new
 * StringTextComponent styled with the stored TextFormatting. Any styling on the original component
 * is replaced by that one formatting.
 */
package com.dorlaro.lordcraft.Items;

import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

public class ColouredItemName extends BasicItem
{
	private TextFormatting formatting;
	
	public ColouredItemName(String name, int stackSize, int index, TextFormatting formatting) 
	{
		super(name, stackSize, index);
		this.formatting = formatting;
	}
	
	@Override
	public ITextComponent func_200295_i(ItemStack stack)
	{
		String s = super.func_200295_i(stack).getString();
		StringTextComponent comp = new StringTextComponent(s);
		comp.func_230530_a_(Style.field_240709_b_.func_240721_b_(formatting));
		return comp;
	}
}
