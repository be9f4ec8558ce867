package com.dorlaro.lordcraft.UI.Elements.SpellCrafter;

import com.dorlaro.lordcraft.Blocks.SpellCrafter.SpellCrafterScreen;
import com.dorlaro.lordcraft.UI.Elements.Buttons.SheetButton;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.TextFormatting;

/**
 * In the spell crafter's focus view, whether the spell is cast charging (held to build up potency),
 * for a focus that can be charged.
 * A click switches it; the frame is the complete one while it is on.
 */
public class ChargingButton extends SheetButton {

	public ChargingButton(SpellCrafterScreen container, int x, int y) {
		super(container, x, y, 26, 26, 0, 138, 0);
	}

	private SpellCrafterScreen screen() {
		return (SpellCrafterScreen) container;
	}

	@Override
	public int getU() {
		// The lit frame is 104 pixels to the right of the one the sheet button picks. For example,
		// a u of 0 becomes 104.
		return super.getU() + (screen().charging ? 104 : 0);
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		// This only flips the screen's flag. The completion button reads it when it builds the
		// spell.
		screen().charging = !screen().charging;
		SoundHelper.button_click();
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		boolean on = screen().charging;
		return ModHelper.wrap(ModHelper.makeProcessor(ModHelper.concat(I18n.func_135052_a("lordcraft.spell.tooltip_charging"), ": "), TextFormatting.WHITE,
				I18n.func_135052_a(on ? "lordcraft.book.enabled" : "lordcraft.book.disabled"), on ? TextFormatting.AQUA : TextFormatting.YELLOW));
	}

	@Override
	public boolean canDraw() {
		SpellCrafterScreen screen = screen();
		// Shown only in the focus view (0) for a focus that can be charged. The null test on focus
		// comes first so getFocus is never called on null.
		return super.canDraw() && screen.view == 0 && screen.focus != null && screen.focus.getFocus().charging;
	}
}
