/*
 * Defines a two-handed casting tool that holds one spell under the same has_spell and spell keys a
 * spell crystal uses, so loading copies the crystal's serialised spell directly. attemptFocusLoad
 * scans the player's main inventory, copies the first loaded crystal through loadSpellFromFocus
 * and setSpell, then uses that crystal up. The wood and claw tiers set the attribute modifiers
 * built once in the constructor, the maximum-cost tooltip line and which hit objectives are
 * counted. Each instance also registers itself with the proxy as a staff.
 */
package com.dorlaro.lordcraft.Items.SpellCasting;

import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Spells.SpellContainer;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.EObjective;
import com.dorlaro.lordcraft.Util.EElement;
import com.dorlaro.lordcraft.Util.Helpers.DataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

// Two-handed casting tool that holds a single spell loaded from a spell crystal.
public class StaffItem extends CastingTool implements IStaff
{
	/**
	 * Element passed at construction; within this class it is only stored.
	 */
	public EElement element;
	/**
	 * Rod level reported by getRodLevel; below 3 it also sets the tooltip's maximum cost at wood
	 * times 700.
	 */
	public int wood;
	/**
	 * Adds 2.0 per level to the first attribute modifier and, above 1, turns on the magmite
	 * objective.
	 */
	public int claw;
	
	/**
	 * Built once and returned for every main-hand query; other slots fall back to the superclass.
	 */
	private final Multimap<Attribute, AttributeModifier> attributeModifiers;

	public StaffItem(String item, int wood, int claw, EElement element)
	{
		// Only the wood 1, claw 1 pairing passes 1 to the superclass; every other pairing passes
		// 0.
		super(item, wood == 1 && claw == 1 ? 1 : 0);
		
		this.wood = wood;
		this.claw = claw;
		this.element = element;
		
		LordCraft.proxy.addStaff(this);
		
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		// The first modifier is 4 plus 2 per claw level, so claw 2 gives 8.0; the second is a
		// fixed -3.0, and both are additive.
		builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", 4.0D + claw * 2.0D, AttributeModifier.Operation.ADDITION));
		builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", -3.0D, AttributeModifier.Operation.ADDITION));
		this.attributeModifiers = builder.build();
	}
	
	@Override
	public int getRodLevel()
	{
		return wood;
	}
	
	@Override
	public boolean isWand()
	{
		return false;
	}
	
	@Override
	public boolean needsTwoHands()
	{
		return true;
	}
	
	/**
	 * True only when the flag exists and is set; unlike getSpell, it does not deserialise the
	 * spell.
	 */
	public static boolean hasSpell(ItemStack stack)
	{
		CompoundNBT nbt = stack.func_196082_o();
		return nbt.func_74764_b("has_spell") && nbt.func_74767_n("has_spell");
	}
	
	/**
	 * A null container only clears has_spell, and the old spell compound stays in the tag.
	 */
	public static void setSpell(ItemStack stack, SpellContainer container)
	{
		CompoundNBT nbt = stack.func_196082_o();
		if (container != null) // a null container marks the staff as empty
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
	 * A blank crystal yields false and leaves the staff unchanged; otherwise the staff's spell is
	 * replaced by the crystal's.
	 */
	public static boolean loadSpellFromFocus(ItemStack stack, ItemStack focus)
	{
		SpellContainer container = SpellCrystal.getSpell(focus);
		if (container == null) return false;
		
		setSpell(stack, container);
		return true;
	}
	
	@Override
	public boolean attemptFocusLoad(PlayerEntity playerIn, ItemStack stack)
	{
		// Takes the first crystal in inventory order that carries a spell; blank crystals are
		// skipped, and a crystal is consumed only after its spell is copied.
		for (ItemStack focus : playerIn.field_71071_by.field_70462_a)
		{
			if (!focus.func_190926_b() && focus.func_77973_b() instanceof SpellCrystal)
			{
				if (loadSpellFromFocus(stack, focus))
				{
					focus.func_190918_g(1);
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
	{
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		SpellContainer container = getSpell(stack); // This checks to see if a spellcrystal is loaded
		
		if (container != null)
		{
			tooltip.add(new TranslationTextComponent("lordcraft.remove_focus"));
		}
		
		// Staffs of wood 3 or more show no cost line, while wood 2 shows 1400.
		if (wood < 3)
		{
			tooltip.add(new TranslationTextComponent("lordcraft.casting.max_cost").func_240702_b_(": ").func_240702_b_(wood * 700 + ""));
		}
	}
	
	@Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker)
    {
		// Objectives are counted only for a player attacker in a server world: gold on each such
		// call, magmite only when claw exceeds 1. The return value always comes from the
		// superclass.
		if (attacker != null && ModHelper.isServerWorld(attacker.field_70170_p) && attacker instanceof PlayerEntity)
		{
			PlayerEntity player = (PlayerEntity)attacker;
			DataStorageHelper.incrementObjective(player, EObjective.HIT_MOBS_FOR_GOLD);
			if (claw > 1) DataStorageHelper.incrementObjective(player, EObjective.HIT_MOBS_FOR_MAGMITE);
		}
		return super.func_77644_a(stack, target, attacker);
    }
	
	@Override
	public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot)
	{
		return equipmentSlot == EquipmentSlotType.MAINHAND ? this.attributeModifiers : super.func_111205_h(equipmentSlot);
	}
}
