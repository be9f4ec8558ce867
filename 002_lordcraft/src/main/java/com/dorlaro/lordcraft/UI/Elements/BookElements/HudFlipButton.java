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
 * While the HUD is being moved, switches its layout between stacked and flipped (the dash and
 * undying icons beside each other under the bar); the choice is sent with the offsets when editing
 * ends. It sits at the bottom middle between the back and confirm buttons, in the complete column
 * while flipped.
 */
public class HudFlipButton extends SheetButton {

	public HudFlipButton(BookScreen container) {
		// The x and y here are not used for placing; getX and getY follow the window.
		super(container, 0, 0, 26, 26, 0, 138, 0);
	}

	@Override
	public int getX() {
		// Centred: 13 px is half the 26 px width. A 400 px window gives 187 to 213.
		return -13 + ((BookScreen) container).getXSize() / 2;
	}

	@Override
	public int getY() {
		return ((BookScreen) container).getYSize() - 28;
	}

	@Override
	public int getU() {
		// While flipped, the frame moves 104 px right on the sheet, to the one the confirm button
		// uses.
		return super.getU() + (((BookScreen) container).hudflip ? 104 : 0);
	}

	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		super.draw(stack, currentSheet, mouseX, mouseY);
		// The icon goes at getX and getY, since this button's place is worked out from the window.
		container.getGui().func_238474_b_(stack, getX() + 5, getY() + 5, 16 * EBookMode.HUD.ordinal(), 112, 16, 16);
		return this.setupSpriteSheet();
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		BookScreen screen = (BookScreen) container;
		// Only the book's copy changes. It reaches the server with the offsets when confirm sends
		// "hmc".
		screen.hudflip = !screen.hudflip;
		SoundHelper.button_click();
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		return ModHelper.wrap(IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.hud_flip"), Style.field_240709_b_.func_240721_b_(TextFormatting.WHITE)));
	}

	@Override
	public boolean canDraw() {
		BookScreen screen = (BookScreen) container;
		return super.canDraw() && screen.getMode() == EBookMode.HUD && screen.editingHud;
	}
}
