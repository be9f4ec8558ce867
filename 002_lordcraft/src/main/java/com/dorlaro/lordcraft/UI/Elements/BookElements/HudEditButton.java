package com.dorlaro.lordcraft.UI.Elements.BookElements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.UI.Elements.Buttons.SheetButton;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

/**
 * Starts moving the HUD: the book hides its page and spans the whole window, where the HUD's box
 * can be dragged and flipped; the confirm or back button (or closing the book) sends the new place.
 */
public class HudEditButton extends SheetButton {

	public HudEditButton(BookScreen container) {
		// 28 px right of the theme button at 168: a 26 px button and a 2 px gap.
		super(container, 196, 68, 26, 26, 0, 138, 0);
	}

	/**
	 * The HUD page's icon on the research button frame.
	 */
	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		super.draw(stack, currentSheet, mouseX, mouseY);
		// The icon's u is 16 px per EBookMode ordinal on the row at v 112, so it follows the HUD
		// mode's place in the enum.
		container.getGui().func_238474_b_(stack, x + 5, y + 5, 16 * EBookMode.HUD.ordinal(), 112, 16, 16);
		return this.setupSpriteSheet();
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		BookScreen screen = (BookScreen) container;
		// This hides this button and the theme button, and shows the drag box, flip and confirm
		// buttons.
		screen.editingHud = true;
		SoundHelper.page_turn();
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		return ModHelper.wrap(IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.hud_edit"), Style.field_240709_b_.func_240721_b_(TextFormatting.WHITE)));
	}

	@Override
	public boolean canDraw() {
		BookScreen screen = (BookScreen) container;
		return super.canDraw() && screen.getMode() == EBookMode.HUD && !screen.editingHud;
	}
}
