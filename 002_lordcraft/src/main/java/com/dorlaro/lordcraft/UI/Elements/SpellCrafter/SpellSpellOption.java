package com.dorlaro.lordcraft.UI.Elements.SpellCrafter;

import com.dorlaro.lordcraft.Blocks.SpellCrafter.SpellCrafterScreen;
import com.dorlaro.lordcraft.Spells.ESpell;
import com.dorlaro.lordcraft.Spells.Spell;
import com.dorlaro.lordcraft.UI.Elements.Buttons.SheetButton;
import com.dorlaro.lordcraft.Util.Helpers.ClientDataStorageHelper;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;

/**
 * One slot of the spell crafter's spell grid (shown while the spell view is open): slot index
 * shows the index-th spell that suits the chosen focus and that the player may use, and a click
 * chooses it. The chosen spell has the complete frame.
 */
public class SpellSpellOption extends SheetButton {

	/**
	 * This sheet is shared with SpellSpellSelectionButton, which draws the chosen spell's icon.
	 */
	public static final ResourceLocation spellIcons = new ResourceLocation("lordcraft", "textures/gui/spell_icons.png");

	/**
	 * Text colour by EElement ordinal, the same as EElement's own colour codes.
	 */
	private static final TextFormatting[] elementColours = {TextFormatting.BLUE, TextFormatting.DARK_GREEN, TextFormatting.RED, TextFormatting.GRAY, TextFormatting.YELLOW, TextFormatting.DARK_PURPLE, TextFormatting.LIGHT_PURPLE};

	private int index;

	public SpellSpellOption(SpellCrafterScreen container, int x, int y, int index) {
		super(container, x, y, 26, 26, 0, 138, 0);
		this.index = index;
	}

	public ESpell getSpell() {
		SpellCrafterScreen screen = (SpellCrafterScreen) container;
		// Null while the list is not yet filled or when this slot is past its end. canDraw then
		// hides the slot.
		if (screen.selectableSpells == null || index >= screen.selectableSpells.size())
			return null;
		return screen.selectableSpells.get(index);
	}

	@Override
	public int getU() {
		ESpell spell = this.getSpell();
		// The null test keeps an empty slot from matching a null chosen spell and showing as lit.
		return super.getU() + (spell != null && spell == ((SpellCrafterScreen) container).spell ? 104 : 0);
	}

	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		super.draw(stack, currentSheet, mouseX, mouseY);
		// Not null-checked. draw relies on canDraw having hidden slots without a spell.
		Spell spell = this.getSpell().getSpell();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(spellIcons);
		// Each icon is a 16 by 16 cell. For example, indexX 3 and indexY 0 give u 48 and v 0. The
		// 5-pixel offset centres it in the 26-pixel frame.
		container.getGui().func_238474_b_(stack, x + 5, y + 5, 16 * spell.indexX, 16 * spell.indexY, 16, 16);
		return this.setupSpriteSheet();
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		SpellCrafterScreen screen = (SpellCrafterScreen) container;
		// Unlike the focus grid, there is no same-choice test, so setSpell runs even for the spell
		// already chosen.
		screen.setSpell(this.getSpell());
		SoundHelper.button_click();
	}

	/**
	 * The spell's name in its element's colour, and its base mana cost after the player's element
	 * discounts.
	 */
	@Override
	public List<IReorderingProcessor> getTooltip() {
		ESpell spell = this.getSpell();
		if (spell == null)
			return new ArrayList<>();
		Spell s = spell.getSpell();
		List<IReorderingProcessor> list = new ArrayList<>();
		// A spell with no element is shown in white, so ordinal is never called on null.
		TextFormatting colour = spell.element == null ? TextFormatting.WHITE : elementColours[spell.element.ordinal()];
		list.add(ModHelper.makeProcessor(ModHelper.concat(I18n.func_135052_a("lordcraft.spell.tooltip_type"), ": "), TextFormatting.WHITE, I18n.func_135052_a(spell.getUnlocalName()), colour));
		// Only the base cost is shown here. Options and potency add to it in the completion
		// button's tooltip.
		list.add(ModHelper.makeProcessor(ModHelper.concat(I18n.func_135052_a("lordcraft.casting.mana_cost"), ": "), TextFormatting.WHITE, "" + ClientDataStorageHelper.getManaCost(s.baseCost, spell.element), TextFormatting.AQUA));
		return list;
	}

	@Override
	public boolean canDraw() {
		SpellCrafterScreen screen = (SpellCrafterScreen) container;
		return super.canDraw() && screen.view == 1 && this.getSpell() != null;
	}
}
