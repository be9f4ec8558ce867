/*
 * Acts as the focus grid's summary: it reads the screen's focus and view fields on every draw and
 * tooltip, so it needs no state of its own. Its clicks only change the view or call resetFocus.
 */
package com.dorlaro.lordcraft.UI.Elements.SpellCrafter;

import com.dorlaro.lordcraft.Blocks.SpellCrafter.SpellCrafterScreen;
import com.dorlaro.lordcraft.Spells.SpellFocus;
import com.dorlaro.lordcraft.UI.Elements.Buttons.SheetButton;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.TextFormatting;

/**
 * Shows the chosen focus; a left click opens the focus grid (view 0), any other button clears the
 * focus (and with it the spell). Its frame is lit while the focus grid is open.
 */
public class SpellFocusSelectionButton extends SheetButton {

	public SpellFocusSelectionButton(SpellCrafterScreen container, int x, int y) {
		super(container, x, y, 26, 26, 0, 138, 0);
	}

	@Override
	public int getU() {
		// 104 pixels along the sheet is the lit frame, used exactly while view is 0.
		return super.getU() + (((SpellCrafterScreen) container).view == 0 ? 104 : 0);
	}

	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		super.draw(stack, currentSheet, mouseX, mouseY);
		SpellCrafterScreen screen = (SpellCrafterScreen) container;
		// With no focus chosen only the empty frame is drawn.
		if (screen.focus != null) {
			SpellFocus focus = screen.focus.getFocus();
			Minecraft.func_71410_x().func_110434_K().func_110577_a(SpellFocusOption.focusIcons);
			// Same 16-pixel grid as the focus options, e.g. indexX 1, indexY 0 reads from u 16, v
			// 0.
			container.getGui().func_238474_b_(stack, x + 5, y + 5, 16 * focus.indexX, 16 * focus.indexY, 16, 16);
		}
		// Binding the icon texture replaced the bound one, so the sprite sheet is set up again
		// before returning.
		return this.setupSpriteSheet();
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		SpellCrafterScreen screen = (SpellCrafterScreen) container;
		// Button 0 is the left button; right or middle clicks fall to resetFocus.
		if (mouseButton == 0)
			screen.view = 0;
		else
			screen.resetFocus();
		SoundHelper.button_click();
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		SpellCrafterScreen screen = (SpellCrafterScreen) container;
		String name = screen.focus == null ? I18n.func_135052_a("lordcraft.spell.none") : screen.focus.getFocus().getLocalName();
		return ModHelper.wrap(ModHelper.makeProcessor(ModHelper.concat(I18n.func_135052_a("lordcraft.spell.tooltip_focus"), ": "), TextFormatting.WHITE, name, TextFormatting.LIGHT_PURPLE));
	}
}
