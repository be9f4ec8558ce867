/*
 * Sword form of the elemental tools. The stored EElement decides the tier passed to ModSword and
 * the styled prefix placed before the superclass text. It is also handed to the IElementalTool
 * helpers, which do the work for each of the three interaction overrides, so changes to elemental
 * behaviour belong in those helpers rather than here.
 */
package com.dorlaro.lordcraft.Items.Tools.Elemental;

import com.dorlaro.lordcraft.Items.Elemental.ElementalItem;
import com.dorlaro.lordcraft.Items.Tools.IElementalTool;
import com.dorlaro.lordcraft.Items.Tools.ModSword;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Util.EElement;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ElementalSword extends ModSword implements IElementalTool
{
	private EElement element;
	
	public ElementalSword(String name, EElement element) 
	{
		// Tier lookup uses the argument, because this.element is not yet assigned when super runs.
		super(name, IElementalTool.getTier(element));
		this.element = element;
		// Comes last, so the element is already set when this instance is passed to the proxy.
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
		// Null gives slot 0 and an element gives ordinal plus one; ordinal 1, for example, reads
		// slot 2 of both ElementalItem arrays.
		int index = (element == null) ? 0 : element.ordinal() + 1;
		return (new TranslationTextComponent(ElementalItem.elementNames[index])).func_240702_b_(" ").func_230529_a_(super.func_200295_i(stack)).func_230530_a_(ElementalItem.elementStyles[index]);
	}
	
	public String func_77658_a()
	{
		// This string is shared by every element of sword.
		return "lordcraft.sword";
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn)
	{
		return IElementalTool.use(worldIn, playerIn, handIn, this.element);
	}
	
	@Override
	public ActionResultType func_195939_a(ItemUseContext context)
	{
		return IElementalTool.useOn(context, this.element);
	}
	
	@Override
	public ActionResultType func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand)
	{
		// The stack, player, target and hand pass through unchanged, along with the element.
		return IElementalTool.interactLivingEntity(stack, playerIn, target, hand, this.element);
	}
}
