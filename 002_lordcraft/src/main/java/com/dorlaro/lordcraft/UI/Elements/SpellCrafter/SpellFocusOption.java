/*
 * Each option reads its focus live from the screen's selectableFocuses list by its fixed index.
 * Refilling that list changes what every slot shows without rebuilding the buttons. The frame,
 * icon, tooltip and visibility all follow from getFocus, and a click hands the focus to the
 * screen's setFocus, which SpellLoadButton also uses.
 */
package com.dorlaro.lordcraft.UI.Elements.SpellCrafter;

import com.dorlaro.lordcraft.Blocks.SpellCrafter.SpellCrafterScreen;
import com.dorlaro.lordcraft.Spells.ESpellFocus;
import com.dorlaro.lordcraft.Spells.SpellFocus;
import com.dorlaro.lordcraft.UI.Elements.Buttons.SheetButton;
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
 * One slot of the spell crafter's focus grid (shown while the focus view is open): slot index
 * shows the index-th focus the player may use, and a click chooses it, which clears the spell
 * chosen for the previous focus. The chosen focus has the complete frame.
 */
public class SpellFocusOption extends SheetButton {

	/**
	 * Sheet of 16 by 16 focus icons, shared with SpellFocusSelectionButton so both show the same
	 * picture.
	 */
	public static final ResourceLocation focusIcons = new ResourceLocation("lordcraft", "textures/gui/focus_icons.png");

	/**
	 * Position in selectableFocuses; slots past the end of the list stay hidden.
	 */
	private int index;

	public SpellFocusOption(SpellCrafterScreen container, int x, int y, int index) {
		super(container, x, y, 26, 26, 0, 138, 0);
		this.index = index;
	}

	public ESpellFocus getFocus() {
		SpellCrafterScreen screen = (SpellCrafterScreen) container;
		// A missing list or an index at or past its size gives null, e.g. index 5 with four usable
		// focuses, which hides the slot and empties its tooltip.
		if (screen.selectableFocuses == null || index >= screen.selectableFocuses.size())
			return null;
		return screen.selectableFocuses.get(index);
	}

	@Override
	public int getU() {
		ESpellFocus focus = this.getFocus();
		// 104 pixels along the sheet is the lit frame; the null check keeps empty slots unlit
		// while no focus is chosen, when both sides would be null.
		return super.getU() + (focus != null && focus == ((SpellCrafterScreen) container).focus ? 104 : 0);
	}

	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		super.draw(stack, currentSheet, mouseX, mouseY);
		// Unlike getU and getTooltip, this does not test for null and relies on the slot having a
		// focus, which canDraw requires.
		SpellFocus focus = this.getFocus().getFocus();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(focusIcons);
		// Picks the icon's cell in a 16-pixel grid, e.g. indexX 2, indexY 1 reads from u 32, v 16,
		// drawn 5 pixels in from the button's corner.
		container.getGui().func_238474_b_(stack, x + 5, y + 5, 16 * focus.indexX, 16 * focus.indexY, 16, 16);
		return this.setupSpriteSheet();
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		SpellCrafterScreen screen = (SpellCrafterScreen) container;
		ESpellFocus focus = this.getFocus();
		// Clicking the focus that is already chosen does nothing beyond the sound, so its spell
		// and options survive.
		if (focus != screen.focus)
			screen.setFocus(focus);
		SoundHelper.button_click();
	}

	/**
	 * The focus's name and its base mana and pip cost.
	 */
	@Override
	public List<IReorderingProcessor> getTooltip() {
		ESpellFocus focus = this.getFocus();
		if (focus == null)
			return new ArrayList<>();
		SpellFocus f = focus.getFocus();
		return ModHelper.wrap(
				ModHelper.makeProcessor(ModHelper.concat(I18n.func_135052_a("lordcraft.spell.tooltip_focus"), ": "), TextFormatting.WHITE, f.getLocalName(), TextFormatting.LIGHT_PURPLE),
				ModHelper.makeProcessor(ModHelper.concat(I18n.func_135052_a("lordcraft.casting.mana_cost"), ": "), TextFormatting.WHITE, "" + f.baseCost, TextFormatting.AQUA),
				ModHelper.makeProcessor(ModHelper.concat(I18n.func_135052_a("lordcraft.casting.pip_cost"), ": "), TextFormatting.WHITE, "" + f.basePips, TextFormatting.AQUA));
	}

	@Override
	public boolean canDraw() {
		SpellCrafterScreen screen = (SpellCrafterScreen) container;
		return super.canDraw() && screen.view == 0 && this.getFocus() != null;
	}
}
