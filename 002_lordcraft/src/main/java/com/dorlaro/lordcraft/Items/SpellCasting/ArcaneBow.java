/*
 * Bow item that carries one spell in its stack NBT and puts it on the arrows it fires. The spell
 * sits under the "spell" compound, guarded by a "has_spell" flag. Using the bow without a spell
 * copies in the first spell-bearing SpellCrystal from the player's inventory. customArrow later
 * finds the shooter's ArcaneBow, rebuilds its spell with the ARROW focus through getCachedSpell
 * and passes it to a SpellArrow.
 */
package com.dorlaro.lordcraft.Items.SpellCasting;

import com.dorlaro.lordcraft.Entries.ModItems;
import com.dorlaro.lordcraft.Items.IColoredItem;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Spells.ESpellFocus;
import com.dorlaro.lordcraft.Spells.SpellContainer;
import com.dorlaro.lordcraft.Util.EElement;
import com.dorlaro.lordcraft.Util.Entities.SpellArrow;
import com.dorlaro.lordcraft.Util.Helpers.ClientDataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class ArcaneBow extends BowItem implements IColoredItem {

	/**
	 * Style for the display name; set to AQUA in the constructor and not changed anywhere else in
	 * this class.
	 */
	private TextFormatting formatting;

	/**
	 * Each new instance adds itself to ModItems.toRegister and registers with the proxy for
	 * tinting through getColor.
	 */
	public ArcaneBow(String name) {
		super(new Item.Properties()
				.func_200916_a(MainClass.tabs[0])
				.func_200917_a(1));
		this.setRegistryName(new ResourceLocation("lordcraft", name));
		ModItems.toRegister.add(this);
		this.formatting = TextFormatting.AQUA;

		LordCraft.proxy.registerForColor(this);
	}

	/**
	 * Replaces the arrow with a SpellArrow. It uses the spell of the first ArcaneBow met while
	 * iterating the shooter's func_184214_aD, or a null container when none is found or it holds
	 * no spell.
	 */
	public AbstractArrowEntity customArrow(AbstractArrowEntity arrow) {

		Entity entity = arrow.func_234616_v_();
		SpellContainer container = null;

		for(ItemStack stack : entity.func_184214_aD()) {
			if(stack.func_190926_b()) continue;
			if(stack.func_77973_b() instanceof ArcaneBow) {
				container = getCachedSpell(stack);
				break;
			}
		}

		// Living shooters use the owner constructor; any other shooter falls back to the arrow's
		// world and coordinates.
		if(entity instanceof LivingEntity) return new SpellArrow(arrow.field_70170_p, (LivingEntity)entity, container);
		else return new SpellArrow(arrow.field_70170_p, arrow.func_226277_ct_(), arrow.func_226278_cu_(), arrow.func_226281_cx_(), container);
	}

	/**
	 * With no stored spell, a successful focus load returns func_226248_a_ without calling super,
	 * so loading and drawing are separate uses.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack stack = playerIn.func_184586_b(handIn);
		SpellContainer container = getSpell(stack);
		if(container == null) {
			if(attemptFocusLoad(playerIn, stack)) {
				return ActionResult.func_226248_a_(stack);
			}
		}
		return super.func_77659_a(worldIn, playerIn, handIn);
	}

	/**
	 * Passing null only sets has_spell to false and leaves any old "spell" compound behind;
	 * getSpell ignores it because the flag is checked first.
	 */
	public static void setSpell(ItemStack stack, SpellContainer container) {
		CompoundNBT nbt = stack.func_196082_o();
		if(container != null) {
			nbt.func_218657_a("spell", container.serialise());
			nbt.func_74757_a("has_spell", true);
		} else nbt.func_74757_a("has_spell", false);
	}

	/**
	 * Returns false and leaves the bow unchanged when the focus holds no spell.
	 */
	public static boolean loadSpellFromFocus(ItemStack stack, ItemStack focus) {
		SpellContainer container = SpellCrystal.getSpell(focus);
		if(container == null) return false;
		setSpell(stack, container);
		return true;
	}

	/**
	 * Scans field_70462_a in slot order and stops at the first SpellCrystal whose spell loads,
	 * skipping empty crystals. Only that stack gets func_190918_g(1).
	 */
	public boolean attemptFocusLoad(PlayerEntity playerIn, ItemStack stack) {
		for(ItemStack focus : playerIn.field_71071_by.field_70462_a) {
			if(focus.func_190926_b()) continue;
			boolean flag = focus.func_77973_b() instanceof SpellCrystal;
			if(!flag) continue;

			boolean changed = loadSpellFromFocus(stack, focus);

			if(changed) {
				focus.func_190918_g(1);
				return true;
			}
		}
		return false;
	}

	/**
	 * Decodes a new container on each call; null unless has_spell is both present and true.
	 */
	public static SpellContainer getSpell(ItemStack stack) {
		CompoundNBT nbt = stack.func_196082_o();
		if(nbt.func_74764_b("has_spell") && nbt.func_74767_n("has_spell")) {
			return SpellContainer.createFromNbt(nbt.func_74775_l("spell"));
		}
		return null;
	}

	/**
	 * Keeps only the spell and spellMod, with an empty name, ESpellFocus.ARROW and fixed 1.0/false
	 * for the other arguments. The tooltip and customArrow both use this arrow form.
	 */
	public static SpellContainer getCachedSpell(ItemStack stack) {
		SpellContainer spell = getSpell(stack);
		if(spell == null) return null;
		return new SpellContainer("", ESpellFocus.ARROW, spell.spell, 1.0, false, false, false, spell.spellMod, 1.0);
	}

	/**
	 * Only layer 1 takes the spell color; every other case gives ColorHelper.WHITE.
	 */
	@Override
	public int getColor(ItemStack stack, int layer) {
		if(layer == 1) {
			SpellContainer cont = getSpell(stack);
			if(cont != null) return cont.spell.getSpell().color.getRGB();
		}
		return ColorHelper.WHITE;
	}

	/**
	 * This and the next three overrides answer false unconditionally.
	 */
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		return false;
	}

	public boolean func_77616_k(ItemStack stack) {
		return false;
	}

	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return false;
	}

	public boolean func_77645_m() {
		return false;
	}

	/**
	 * Flattens the inherited name to its string and restyles it, so a StringTextComponent replaces
	 * the component super returned.
	 */
	@Override
    public ITextComponent func_200295_i(ItemStack stack) {
        String name = super.func_200295_i(stack).getString();
        StringTextComponent comp = new StringTextComponent(name);
        comp.func_230530_a_(Style.field_240709_b_.func_240721_b_(this.formatting));
        return comp;
    }

	/**
	 * Mana cost comes from the ARROW-focused container, and the detail lines show only when
	 * func_231173_s_ returns true.
	 */
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);

		SpellContainer container = getCachedSpell(stack);
		if(container == null) {
			tooltip.add(new TranslationTextComponent("lordcraft.equip_focus"));
		} else {
			tooltip.add(new StringTextComponent(ModHelper.concat(I18n.func_135052_a("lordcraft.casting.mana_cost", new Object[0]), ": §b", ClientDataStorageHelper.getManaCost(container.manaCost(), container.spell.element)))); 

			boolean shiftDown = Screen.func_231173_s_();

			if(shiftDown) {
				tooltip.add(new StringTextComponent(ModHelper.concat(" - ", I18n.func_135052_a("lordcraft.spell.tooltip_type", new Object[0]), ": ", EElement.getTextColor(container.spell.element), I18n.func_135052_a(container.spell.getUnlocalName(), new Object[0]))));
				if(container.spell.element != null) {
					tooltip.add(new StringTextComponent(ModHelper.concat(" - ", I18n.func_135052_a("lordcraft.spell.tooltip_element", new Object[0]), ": ", container.spell.element.getTextColor(), I18n.func_135052_a(container.spell.element.getUnlocalName(), new Object[0]))));
				}
				if(container.spellMod) tooltip.add(new StringTextComponent(ModHelper.concat(" - ", I18n.func_135052_a("lordcraft.spell.tooltip_modifier", new Object[0]), ": ", I18n.func_135052_a(container.spell.getSpell().getModifierName(), new Object[0]))));
			} else {
				tooltip.add(new TranslationTextComponent("lordcraft.spell.adv_tooltip"));
			}
			tooltip.add(new TranslationTextComponent("lordcraft.remove_focus"));
		}
	}
}
