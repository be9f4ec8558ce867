/*
 * Abstract base for spell-casting items that read a SpellContainer from their stack and cast it at
 * a block, into the air or at a living entity. Every cast path first checks
 * ModHelper.isPlayerReal. When needsTwoHands is true, it also refuses if the other hand holds
 * anything. Channeling and charging spells start a continuous use instead: onUsingTick repeats
 * channeled casts or adds charge through the proxy, and func_77615_a fires a charged cast with the
 * elapsed amount. getSpell and setSpell route RuneItem stacks to per-index storage and all others
 * to the has_spell and spell NBT keys.
 */
package com.dorlaro.lordcraft.Items.SpellCasting;

import com.dorlaro.lordcraft.Items.BasicItem;
import com.dorlaro.lordcraft.Items.IColoredItem;
import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Spells.ESpellFocus;
import com.dorlaro.lordcraft.Spells.SpellContainer;
import com.dorlaro.lordcraft.Util.EElement;
import com.dorlaro.lordcraft.Util.Helpers.ClientDataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ColorHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;

import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public abstract class CastingTool extends BasicItem implements IColoredItem {

	/**
	 * Index 0 builds Properties with no tab, index 1 adds MainClass.tabs[0]. Each get() makes a
	 * fresh Properties, and a val outside 0..1 throws ArrayIndexOutOfBoundsException.
	 */
	public static final Supplier<Item.Properties>[] propSupplier = new Supplier[] {
			() -> new Item.Properties().func_200917_a(1),
			() -> new Item.Properties().func_200917_a(1).func_200916_a(MainClass.tabs[0])
	};

	public CastingTool(String item) {
		super(item, 1, 0);
		LordCraft.proxy.registerForColor(this);
	}

	public CastingTool(String item, int val) {
		super(item, propSupplier[val].get());
		LordCraft.proxy.registerForColor(this);
	}

	/**
	 * Block cast: the hit position and face go to blockCast with the subclass hooks. Super's
	 * result is returned on every path.
	 */
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {

		PlayerEntity player = context.func_195999_j();
		BlockPos pos = context.func_195995_a();
		Direction dir = context.func_196000_l();
		Hand hand = context.func_221531_n();

		if(ModHelper.isPlayerReal(player)) {
			if(needsTwoHands()) {

				// The other hand is MAIN_HAND only when casting from OFF_HAND; every other value
				// maps to OFF_HAND.
				Hand otherH = null;
				switch (hand) {
				case OFF_HAND:
					otherH = Hand.MAIN_HAND;
					break;
				default:
					otherH = Hand.OFF_HAND;
					break;
				}
				ItemStack stack2 = player.func_184586_b(otherH);
				// If the other hand's stack fails func_190926_b, the player is warned and no cast
				// happens.
				if(!stack2.func_190926_b()) {
					ModHelper.twoHandsNeeded(player);
					return super.func_195939_a(context);
				}
			}
			SpellContainer container = getSpell(context.func_195996_i());
			if(container != null) {
				container.blockCast(player, pos, dir, isWand(), isPips(), getRodLevel());
			}
		}

		return super.func_195939_a(context);
	}

	/**
	 * Channeling or charging spells do not fire here. On the server, once canCast passes,
	 * continuous use starts and the held stack is returned. Otherwise, or on the client, control
	 * falls to super. Other spells fire at once through airCast, and with no spell
	 * attemptFocusLoad runs.
	 */
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack stack = playerIn.func_184586_b(handIn);

		if(ModHelper.isPlayerReal(playerIn)) {

			if(needsTwoHands()) {

				Hand otherH = null;
				switch (handIn) {
				case OFF_HAND:
					otherH = Hand.MAIN_HAND;
					break;
				default:
					otherH = Hand.OFF_HAND;
					break;
				}
				ItemStack stack2 = playerIn.func_184586_b(otherH);
				if(!stack2.func_190926_b()) {
					ModHelper.twoHandsNeeded(playerIn);
					return super.func_77659_a(worldIn, playerIn, handIn);
				}
			}
			SpellContainer container = getSpell(stack);
			if(container != null) {

				if(container.focus == ESpellFocus.CHANNELING || container.charging) {

					if(ModHelper.isServerWorld(worldIn)) {
						if(container.canCast(playerIn, isPips())) {
							playerIn.func_184598_c(handIn);
							return ActionResult.func_226248_a_(playerIn.func_184586_b(handIn));
						}
					}
				} else container.airCast(playerIn, isWand(), isPips(), getRodLevel());
			} else attemptFocusLoad(playerIn, stack);
		}
		return super.func_77659_a(worldIn, playerIn, handIn);
	}

	/**
	 * Default hooks forwarded to every cast call; subclasses override them, and getRodLevel
	 * defaults to 3.
	 */
	public boolean isWand() {
		return false;
	}

	public boolean needsTwoHands() {
		return false;
	}

	public int getRodLevel() {
		return 3;
	}

	/**
	 * Acts only when count is even, so every other call. Channeled spells recast on the server,
	 * and charging spells add 1 to the proxy's charge.
	 */
	@Override
	public void onUsingTick(ItemStack stack, LivingEntity player, int count) {
		super.onUsingTick(stack, player, count);

		if(count % 2 == 0) {
			SpellContainer container = getSpell(stack);
			if(container != null) {
				if(container.focus == ESpellFocus.CHANNELING) {
					if(ModHelper.isServerWorld(player.field_70170_p)) {
						container.airCast((PlayerEntity)player, isWand(), isPips(), getRodLevel());
					}
				} else if(container.charging) LordCraft.proxy.addCharge(1);
			}
		}
	}

	/**
	 * 72000 matches what func_77626_a returns for charging spells, so timeLeft 71950 casts with
	 * min(50, SpellContainer.max_charge). The charge is reset afterwards.
	 */
	@Override
	public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
		SpellContainer container = getSpell(stack);
		if(container != null) {
			if(container.charging) {
				container.airCast((PlayerEntity)entityLiving, Math.min(72000-timeLeft, SpellContainer.max_charge), isWand(), isPips(), getRodLevel());
				LordCraft.proxy.resetCharge();
			}
		}
	}

	/**
	 * Returns 72000 only for channeling or charging spells and 0 otherwise, including when no
	 * spell is stored.
	 */
	public int func_77626_a(ItemStack stack) {
		SpellContainer spell = getSpell(stack);
		if(spell == null) return 0;
		if(spell.focus == ESpellFocus.CHANNELING || spell.charging) return 72000;
		return 0;
	}

	/**
	 * Entity cast with the same player and two-hand checks; super's result is always returned.
	 */
	@Override
	public ActionResultType func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {

		if(ModHelper.isPlayerReal(playerIn)) {

			if(needsTwoHands()) {

				Hand otherH = null;
				switch (hand) {
				case OFF_HAND:
					otherH = Hand.MAIN_HAND; 
					break;
				default:
					otherH = Hand.OFF_HAND;
					break;
				}
				ItemStack stack2 = playerIn.func_184586_b(otherH);
				if(!stack2.func_190926_b()) {
					ModHelper.twoHandsNeeded(playerIn);
					return super.func_111207_a(stack, playerIn, target, hand);
				}
			}

			SpellContainer container = getSpell(stack);
			if(container != null) {
				container.entityCast(playerIn, target, isWand(), isPips(), getRodLevel());
			}
		}

		return super.func_111207_a(stack, playerIn, target, hand);
	}

	@Override
	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.BOW;
	}

	/**
	 * Never requests the animation. Charge is kept only when the same slot's new stack still holds
	 * a charging spell; a slot change, a func_190926_b new stack, no spell or a non-charging spell
	 * resets it.
	 */
	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		if(slotChanged || newStack.func_190926_b()) LordCraft.proxy.resetCharge();
		else {
			SpellContainer container = getSpell(newStack);
			if(container == null || !container.charging) LordCraft.proxy.resetCharge();
		}
		return false;
	}

	/**
	 * RuneItem writes at the stack's current index; stacks of any item other than the three listed
	 * are left unchanged.
	 */
	public static void setSpell(ItemStack stack, SpellContainer container) {
		Item item = stack.func_77973_b();
		if(item instanceof RuneItem) {
			int index = RuneItem.getIndex(stack);
			RuneItem.setSpell(stack, index, container);
		} else if(item instanceof StaffItem) {
			StaffItem.setSpell(stack, container);
		} else if(item instanceof WandItem) {
			WandItem.setSpell(stack, container);
		}
	}

	/**
	 * Every non-RuneItem stack reads the has_spell/spell NBT, decoding a new container on each
	 * call.
	 */
	public static SpellContainer getSpell(ItemStack stack) {
		Item item = stack.func_77973_b();
		if(item instanceof RuneItem) {
			int index = RuneItem.getIndex(stack);
			return RuneItem.getSpell(stack, index);
		} else {
			CompoundNBT nbt = stack.func_196082_o();
			if(nbt.func_74764_b("has_spell") && nbt.func_74767_n("has_spell")) {
				return SpellContainer.createFromNbt(nbt.func_74775_l("spell"));
			}
		}
		return null;
	}

	/**
	 * Unlike ArcaneBow, the layer is ignored, so every layer takes the spell color.
	 */
	@Override
	public int getColor(ItemStack stack, int layer) {
		SpellContainer cont = getSpell(stack);
		if(cont != null) return cont.getSpell().color.getRGB();
		return ColorHelper.WHITE;
	}

	/**
	 * Called from func_77659_a when no spell is stored.
	 */
	public abstract boolean attemptFocusLoad(PlayerEntity playerIn, ItemStack stack);
	/**
	 * True switches the tooltip from mana cost to pipCost.
	 */
	public boolean isPips() { return false; }

	/**
	 * Focus, type, element, modifier and charging lines appear only when func_231173_s_ returns
	 * true.
	 */
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);

		SpellContainer container = getSpell(stack);
		if(container == null) {
			tooltip.add(new TranslationTextComponent("lordcraft.equip_focus"));
		} else {
			tooltip.add(new StringTextComponent(ModHelper.concat(I18n.func_135052_a("lordcraft.casting.spell", new Object[0]), ": §5", container.name)));
			if(isPips()) tooltip.add(new StringTextComponent(ModHelper.concat(I18n.func_135052_a("lordcraft.casting.pip_cost", new Object[0]), ": §b", container.pipCost()))); 
			else tooltip.add(new StringTextComponent(ModHelper.concat(I18n.func_135052_a("lordcraft.casting.mana_cost", new Object[0]), ": §b", ClientDataStorageHelper.getManaCost(container.manaCost(), container.spell.element)))); 

			boolean shiftDown = Screen.func_231173_s_();

			if(shiftDown) {
				tooltip.add(new StringTextComponent(ModHelper.concat(" - ", I18n.func_135052_a("lordcraft.spell.tooltip_focus", new Object[0]), ": §5", I18n.func_135052_a(container.focus.getUnlocalName(), new Object[0]))));
				tooltip.add(new StringTextComponent(ModHelper.concat(" - ", I18n.func_135052_a("lordcraft.spell.tooltip_type", new Object[0]), ": ", EElement.getTextColor(container.spell.element), I18n.func_135052_a(container.spell.getUnlocalName(), new Object[0]))));
				if(container.spell.element != null) {
					tooltip.add(new StringTextComponent(ModHelper.concat(" - ", I18n.func_135052_a("lordcraft.spell.tooltip_element", new Object[0]), ": ", container.spell.element.getTextColor(), I18n.func_135052_a(container.spell.element.getUnlocalName(), new Object[0]))));
				}
				if(container.spellMod) tooltip.add(new StringTextComponent(ModHelper.concat(" - ", I18n.func_135052_a("lordcraft.spell.tooltip_modifier", new Object[0]), ": ", I18n.func_135052_a(container.spell.getSpell().getModifierName(), new Object[0]))));
				// Two modifier lines can appear: one from the spell for spellMod, one from the
				// focus for modifier.
				if(container.modifier) tooltip.add(new StringTextComponent(ModHelper.concat(" - ", I18n.func_135052_a("lordcraft.spell.tooltip_modifier", new Object[0]), ": ", I18n.func_135052_a(container.focus.getFocus().getModifierName(), new Object[0]))));
				if(container.charging) tooltip.add(new StringTextComponent(ModHelper.concat(" - ", I18n.func_135052_a("lordcraft.spell.tooltip_charging", new Object[0]))));
			} else {
				tooltip.add(new TranslationTextComponent("lordcraft.spell.adv_tooltip"));
			}
		}
	}
}
