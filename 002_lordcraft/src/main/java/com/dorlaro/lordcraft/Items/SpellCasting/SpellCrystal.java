/*
 * Holds at most one spell on a crystal stack, under the keys has_spell and spell in the stack's
 * compound tag. The rune, staff and wand loaders read crystals through getSpell here. setSpell and
 * getSpell are the write and read pair, getCrystalWithSpell builds a fresh crystal around a
 * container, and both getColor and the tooltip follow whatever getSpell returns. A blank crystal
 * renders white and shows a blank-focus line.
 */
package com.dorlaro.lordcraft.Items.SpellCasting;

import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Items.BasicItem;
import com.dorlaro.lordcraft.Items.IColoredItem;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Spells.SpellContainer;
import com.dorlaro.lordcraft.Util.EElement;
import com.dorlaro.lordcraft.Util.Helpers.ClientDataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class SpellCrystal extends BasicItem implements IColoredItem
{
	public SpellCrystal(String item) 
	{
		super(item, 1, 0);
		LordCraft.proxy.registerForColor(this);
	}
	
	@Override
	public int getColor(ItemStack stack, int layer)
	{
		// Blank crystals render white; loaded ones take the colour of their spell.
		SpellContainer cont = getSpell(stack);
		if (cont == null) return ColorHelper.WHITE;
		return cont.spell.getSpell().color.getRGB();
	}
	
	/**
	 * As with the rune slots, a null container only clears has_spell and leaves the old spell
	 * compound in the tag.
	 */
	public static void setSpell(ItemStack stack, SpellContainer container)
	{
		CompoundNBT nbt = stack.func_196082_o();
		if (container != null) // a null container marks the crystal as blank
		{
			nbt.func_218657_a("spell", container.serialise());
			nbt.func_74757_a("has_spell", true);
		}
		else
		{
			nbt.func_74757_a("has_spell", false);
		}
		stack.func_77982_d(nbt);
	}
	
	/**
	 * A spell is returned only when has_spell is present and set, so a crystal with no tag data
	 * reads as blank.
	 */
	public static SpellContainer getSpell(ItemStack stack)
	{
		CompoundNBT nbt = stack.func_196082_o();
		if (!nbt.func_74764_b("has_spell") || !nbt.func_74767_n("has_spell")) return null;
		
		return SpellContainer.createFromNbt(nbt.func_74775_l("spell"));
	}
	
	/**
	 * Passing null yields a new crystal that is explicitly flagged as blank.
	 */
	public static ItemStack getCrystalWithSpell(SpellContainer container)
	{
		ItemStack toReturn = new ItemStack(ModItems.SPELL_CRYSTAL);
		setSpell(toReturn, container);
		return toReturn;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		SpellContainer container = getSpell(stack); // This checks to see if a spellcrystal is loaded
		if (container == null)
		{
			tooltip.add(new TranslationTextComponent("lordcraft.blank_focus"));
		}
		else
		{
			// A loaded crystal always gets three summary lines: spell name, mana cost and pip
			// cost, each value preceded by a section-sign colour code.
			tooltip.add(new StringTextComponent(ModHelper.concat(I18n.func_135052_a("lordcraft.casting.spell", new Object[0]), ": \u00a75", container.name)));
			// The mana cost shown is not the raw manaCost value but what ClientDataStorageHelper
			// returns for it together with the spell's element.
			tooltip.add(new StringTextComponent(ModHelper.concat(I18n.func_135052_a("lordcraft.casting.mana_cost", new Object[0]), ": \u00a7b", ClientDataStorageHelper.getManaCost(container.manaCost(), container.spell.element))));
			tooltip.add(new StringTextComponent(ModHelper.concat(I18n.func_135052_a("lordcraft.casting.pip_cost", new Object[0]), ": \u00a7b", container.pipCost())));
			// With shift held, the detail lines (focus, type, element, modifiers, charging) appear
			// in place of the adv_tooltip hint.
			if (Screen.func_231173_s_()) // shift
			{
				tooltip.add(new StringTextComponent(ModHelper.concat(" - ", I18n.func_135052_a("lordcraft.spell.tooltip_focus", new Object[0]), ": \u00a75", I18n.func_135052_a(container.focus.getUnlocalName(), new Object[0]))));
				tooltip.add(new StringTextComponent(ModHelper.concat(" - ", I18n.func_135052_a("lordcraft.spell.tooltip_type", new Object[0]), ": ", EElement.getTextColor(container.spell.element), I18n.func_135052_a(container.spell.getUnlocalName(), new Object[0]))));
				// The element line needs a non-null element, while the type line above passes the
				// element to EElement.getTextColor without that check.
				if (container.spell.element != null)
				{
					tooltip.add(new StringTextComponent(ModHelper.concat(" - ", I18n.func_135052_a("lordcraft.spell.tooltip_element", new Object[0]), ": ", container.spell.element.getTextColor(), I18n.func_135052_a(container.spell.element.getUnlocalName(), new Object[0]))));
				}
				// The two modifier checks are independent, so a container with both flags set
				// lists two modifier lines.
				if (container.spellMod) // this modifier modifies the base spell
				{
					tooltip.add(new StringTextComponent(ModHelper.concat(" - ", I18n.func_135052_a("lordcraft.spell.tooltip_modifier", new Object[0]), ": ", I18n.func_135052_a(container.spell.getSpell().getModifierName(), new Object[0]))));
				}
				if (container.modifier) // this modifier modifies the focus
				{
					tooltip.add(new StringTextComponent(ModHelper.concat(" - ", I18n.func_135052_a("lordcraft.spell.tooltip_modifier", new Object[0]), ": ", I18n.func_135052_a(container.focus.getFocus().getModifierName(), new Object[0]))));
				}
				if (container.charging)
				{
					tooltip.add(new StringTextComponent(ModHelper.concat(" - ", I18n.func_135052_a("lordcraft.spell.tooltip_charging", new Object[0]))));
				}
			}
			else
			{
				tooltip.add(new TranslationTextComponent("lordcraft.spell.adv_tooltip"));
			}
		}
	}
}
