/*
 * Stores several spell slots on one item stack, together with a selected-slot index, all kept in
 * the stack's compound tag. Slot i uses the keys has_spell_i and spell_i, so slot indices must
 * stay within 0 to 11 and maxIndex may not exceed 12. attemptFocusLoad copies the first loaded
 * spell crystal in the player's main inventory into the selected slot, while nextIndex and
 * prevIndex move the selection through setIndex, which wraps it. getColor paints one layer per
 * slot plus a second band of layers that marks the selected slot.
 */
package com.dorlaro.lordcraft.Items.SpellCasting;

import com.dorlaro.lordcraft.Spells.SpellContainer;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

// On Click (check for spellcrystal -> if present Adds Spell.)
// Usage: Load focuses in to then use in sequence.
public class RuneItem extends CastingTool
{
	/**
	 * Number of slots on this rune; setIndex wraps to it, and getColor treats 3 as the basic tier,
	 * 6 as advanced and any other count as ultimate.
	 */
	private int maxIndex;
	
	/**
	 * Paired key tables: entry i of indexHas flags whether slot i is filled, and entry i of
	 * indexSpell holds that slot's serialised spell.
	 */
	private static final String[] indexHas   = { "has_spell_0", "has_spell_1", "has_spell_2", "has_spell_3", "has_spell_4", "has_spell_5",
												 "has_spell_6", "has_spell_7", "has_spell_8", "has_spell_9", "has_spell_10", "has_spell_11" };
	private static final String[] indexSpell = { "spell_0", "spell_1", "spell_2", "spell_3", "spell_4", "spell_5",
												 "spell_6", "spell_7", "spell_8", "spell_9", "spell_10", "spell_11" };
	
	public RuneItem(String item, int maxIndex)
	{
		super(item);
		this.maxIndex = maxIndex;
	}
	
	/**
	 * A null container only lowers the slot's flag and leaves any old spell data in place;
	 * getSpell still reports the slot as empty because it checks the flag first.
	 */
	public static void setSpell(ItemStack stack, int index, SpellContainer container)
	{
		CompoundNBT nbt = stack.func_196082_o();
		if (container != null) // a null container marks the slot as empty
		{
			nbt.func_218657_a(indexSpell[index], container.serialise());
			nbt.func_74757_a(indexHas[index], true);
		}
		else
		{
			nbt.func_74757_a(indexHas[index], false);
		}
		stack.func_77982_d(nbt);
	}
	
	/**
	 * A stack that never had an index stored reads as slot 0.
	 */
	public static int getIndex(ItemStack stack)
	{
		CompoundNBT nbt = stack.func_196082_o();
		if (nbt.func_74764_b("index"))
		{
			return nbt.func_74762_e("index");
		}
		else return 0;
	}
	
	/**
	 * Relies on setIndex to wrap: with three slots, stepping from 2 gives 3, which is stored as 0.
	 */
	public static void nextIndex(ItemStack stack)
	{
		setIndex(stack, getIndex(stack) + 1);
	}
	
	public static void prevIndex(ItemStack stack)
	{
		setIndex(stack, getIndex(stack) - 1);
	}
	
	/**
	 * Casts the stack's item to RuneItem, so it only works on rune stacks, and it wraps using that
	 * item's own slot count.
	 */
	public static void setIndex(ItemStack stack, int index)
	{
		CompoundNBT nbt = stack.func_196082_o();
		// Any value at or above the slot count becomes 0 and any negative value becomes the last
		// slot, so with three slots 3 becomes 0 and -1 becomes 2.
		int maxIndex = ((RuneItem)stack.func_77973_b()).maxIndex;
		
		// wrap around in both directions
		if (index >= maxIndex) index = 0;
		else if (index < 0) index = maxIndex - 1;
		
		nbt.func_74768_a("index", index);
		
		stack.func_77982_d(nbt);
	}
	
	/**
	 * Returns null for an empty slot, whether its flag was never written or was cleared.
	 */
	public static SpellContainer getSpell(ItemStack stack, int index)
	{
		CompoundNBT nbt = stack.func_196082_o();
		if (!nbt.func_74764_b(indexHas[index]) || !nbt.func_74767_n(indexHas[index])) return null;
		
		return SpellContainer.createFromNbt(nbt.func_74775_l(indexSpell[index]));
	}
	
	/**
	 * A blank crystal yields false and leaves the rune untouched; otherwise the crystal's spell is
	 * written into the given slot in place of what it held.
	 */
	public static boolean loadSpellFromFocus(ItemStack stack, ItemStack focus, int index)
	{
		SpellContainer container = SpellCrystal.getSpell(focus);
		if (container == null) return false;
		
		setSpell(stack, index, container);
		return true;
	}
	
	@Override
	public boolean attemptFocusLoad(PlayerEntity playerIn, ItemStack stack)
	{
		// The target is the selected slot, read once before the inventory scan.
		int index = getIndex(stack);
		// Scans the main inventory in order and stops at the first crystal that carries a spell;
		// blank crystals are passed over and not consumed.
		for (ItemStack focus : playerIn.field_71071_by.field_70462_a)
		{
			if (!focus.func_190926_b() && focus.func_77973_b() instanceof SpellCrystal)
			{
				if (loadSpellFromFocus(stack, focus, index))
				{
					// The crystal is used up only after its spell has been copied into the rune.
					focus.func_190918_g(1);
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	public int getColor(ItemStack stack, int layer)
	{
		// Layers 0 to maxIndex-1 show the spell colour of the matching slot, or the tier's base
		// colour when that slot is empty.
		if (layer < maxIndex) // inside of bottom of crystal
		{
			SpellContainer container = getSpell(stack, layer);
			if (container == null)
			{
				if (maxIndex == 3) return ColorHelper.RUNE_CRYSTAL_BASIC;
				else if (maxIndex == 6) return ColorHelper.RUNE_CRYSTAL_ADVANCED;
				else return ColorHelper.RUNE_CRYSTAL_ULTIMATE;
			}
			else return container.getSpell().color.getRGB();
		}
		else if (layer - maxIndex == getIndex(stack))
		{
			// Layers from maxIndex upward form the selection band: with three slots and slot 1
			// selected, layer 4 gets the select colour and layers 3 and 5 get the base colour.
			if (maxIndex == 3) return ColorHelper.RUNE_CRYSTAL_SELECT_BASIC;
			else if (maxIndex == 6) return ColorHelper.RUNE_CRYSTAL_SELECT_ADVANCED;
			else return ColorHelper.RUNE_CRYSTAL_SELECT_ULTIMATE;
		}
		else
		{
			if (maxIndex == 3) return ColorHelper.RUNE_CRYSTAL_BASIC;
			else if (maxIndex == 6) return ColorHelper.RUNE_CRYSTAL_ADVANCED;
			else return ColorHelper.RUNE_CRYSTAL_ULTIMATE;
		}
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
	{
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		SpellContainer container = getSpell(stack); // This checks to see if a spellcrystal is loaded
		// The switch hint is always added; the removal hint follows only when a spell is loaded.
		tooltip.add(new TranslationTextComponent("lordcraft.switch_focus"));
		if (container != null)
		{
			tooltip.add(new TranslationTextComponent("lordcraft.remove_focus_rune"));
		}
	}
}
