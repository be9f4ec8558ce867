/*
 * Defines the wand variant of the casting tool, which keeps one spell under has_spell and spell
 * like the staff does. It loads that spell from the first filled spell crystal in the player's
 * main inventory, reusing StaffItem.loadSpellFromFocus for the copy. The claw tier sets the first
 * attribute modifier at 2 per level with no base and, above 1, adds a hit objective. The wood tier
 * is the rod level and sets a tooltip cost cap higher than the staff's. It reports itself as a
 * wand and registers with the proxy through addStaff.
 */
package com.dorlaro.lordcraft.Items.SpellCasting;

import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.Spells.SpellContainer;
import com.dorlaro.lordcraft.Util.DataStorage.Objectives.EObjective;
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

// Casting tool that holds a single spell loaded from a spell crystal.
public class WandItem extends CastingTool implements IStaff
{
	/**
	 * Rod level reported by getRodLevel; below 3 it sets the tooltip's maximum cost at wood times
	 * 2000.
	 */
	public int wood;
	/**
	 * Adds 2.0 per level to the first attribute modifier and, above 1, turns on the magmite
	 * objective.
	 */
	public int claw;
	
	private final Multimap<Attribute, AttributeModifier> attributeModifiers;
	
	public WandItem(String item, int wood, int claw)
	{
		// Only the wood 1, claw 1 pairing passes 1 to the superclass; every other pairing passes
		// 0.
		super(item, wood == 1 && claw == 1 ? 1 : 0);
		
		this.wood = wood;
		this.claw = claw;
		
		LordCraft.proxy.addStaff(this);
		
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		// The first modifier has no base, so claw 0 gives 0.0 and claw 2 gives 4.0; the second is
		// a fixed -2.2.
		builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", 0.0D + claw * 2.0D, AttributeModifier.Operation.ADDITION));
		builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", -2.2D, AttributeModifier.Operation.ADDITION));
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
		return true;
	}
	
	@Override
	public boolean attemptFocusLoad(PlayerEntity playerIn, ItemStack stack)
	{
		for (ItemStack focus : playerIn.field_71071_by.field_70462_a)
		{
			if (!focus.func_190926_b() && focus.func_77973_b() instanceof SpellCrystal)
			{
				// Loading goes through StaffItem's loader and its setSpell, which writes the same
				// keys as setSpell below, so the stored layout is identical.
				if (StaffItem.loadSpellFromFocus(stack, focus))
				{
					focus.func_190918_g(1);
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * A null container only clears has_spell, and the old spell compound stays in the tag.
	 */
	public static void setSpell(ItemStack stack, SpellContainer container)
	{
		CompoundNBT nbt = stack.func_196082_o();
		if (container != null) // a null container marks the wand as empty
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
	
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
	{
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		SpellContainer container = getSpell(stack); // This checks to see if a spellcrystal is loaded
		
		if (container != null)
		{
			tooltip.add(new TranslationTextComponent("lordcraft.remove_focus"));
		}
		
		// Wood 1 shows 2000 and wood 2 shows 4000; wands of wood 3 or more show no cost line.
		if (wood < 3)
		{
			tooltip.add(new TranslationTextComponent("lordcraft.casting.max_cost").func_240702_b_(": ").func_240702_b_(wood * 2000 + ""));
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
        // Returns the modifiers built in the constructor for the main hand only; other slots get
        // the superclass's.
        return equipmentSlot == EquipmentSlotType.MAINHAND ? this.attributeModifiers : super.func_111205_h(equipmentSlot);
    }
}
