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
 * A button of the book's main page that opens one of its pages (research, abilities, search, HUD
 * ...). It has the 26 px frame of the research buttons and the page's 16 px icon, one per book
 * mode in mode order along the common sheet's row at v 112.
 */
public class BookMenuButton extends SheetButton {

	protected EBookMode mode;

	public BookMenuButton(BookScreen container, int x, int y, EBookMode mode) {
		super(container, x, y, 26, 26, 0, 138, 0);
		this.mode = mode;
	}

	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		super.draw(stack, currentSheet, mouseX, mouseY);
		this.drawIcon(stack);
		return this.setupSpriteSheet();
	}

	public void drawIcon(MatrixStack stack) {
		// Icon u is 16 per mode ordinal, so adding or reordering EBookMode shifts the icons. The 5
		// pixel offset centres the 16 px icon in the 26 px frame.
		container.getGui().func_238474_b_(stack, x + 5, y + 5, 16 * mode.ordinal(), 112, 16, 16);
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		BookScreen screen = (BookScreen) container;
		// The new page opens at its first text page.
		screen.textPage = 0;
		screen.setMode(mode);
		SoundHelper.page_turn();
	}

	/**
	 * The page's name, "lordcraft.book_mode.&lt;mode&gt;".
	 */
	@Override
	public List<IReorderingProcessor> getTooltip() {
		return ModHelper.wrap(IReorderingProcessor.func_242239_a(I18n.func_135052_a(ModHelper.concat("lordcraft.book_mode.", mode.name().toLowerCase())), Style.field_240709_b_.func_240721_b_(TextFormatting.AQUA)));
	}

	@Override
	public boolean canDraw() {
		// Shown only on the main page.
		return super.canDraw() && ((BookScreen) container).getMode() == EBookMode.MAIN;
	}
}
