/*
 * Axe form of the elemental tools. The EElement given at construction sets the tier, the prefix
 * and style of the item's text, and the element passed to the shared IElementalTool helpers. The
 * three interaction overrides each hand their arguments and that element to those helpers, and the
 * class keeps no other state.
 */
package com.dorlaro.lordcraft.Items.Tools.Elemental;

import com.dorlaro.lordcraft.Items.Elemental.ElementalItem;
import com.dorlaro.lordcraft.Items.Tools.IElementalTool;
import com.dorlaro.lordcraft.Items.Tools.ModAxe;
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

public class ElementalAxe extends ModAxe implements IElementalTool
{
	/**
	 * Set once by the constructor; the text method below maps a null value to slot 0.
	 */
	private EElement element;
	
	public ElementalAxe(String name, EElement element) 
	{
		// The tier is computed from the parameter because Java allows no use of this.element
		// before super returns.
		super(name, IElementalTool.getTier(element));
		this.element = element;
		// Runs after element is assigned, so anything that reads getElement during registration
		// sees the final value.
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
		// Slot 0 is kept for a null element, and an element with ordinal 2 reads slot 3, so both
		// ElementalItem arrays need one more entry than EElement has constants.
		int index = (element == null) ? 0 : element.ordinal() + 1;
		return (new TranslationTextComponent(ElementalItem.elementNames[index])).func_240702_b_(" ").func_230529_a_(super.func_200295_i(stack)).func_230530_a_(ElementalItem.elementStyles[index]);
	}
	
	public String func_77658_a()
	{
		// This string is the same for every element; only the text method above tells elements
		// apart.
		return "lordcraft.axe";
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
		return IElementalTool.interactLivingEntity(stack, playerIn, target, hand, this.element);
	}
}
