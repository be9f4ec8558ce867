package com.dorlaro.lordcraft.UI.Elements.BookElements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.UI.Elements.IClickable;
import com.dorlaro.lordcraft.UI.Elements.StandardTextBox;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * The search box of the book's search page. A click on it gives it the keyboard (leaving the page
 * takes it away); the book passes keys and typed characters to the widget and searches again on
 * each change.
 */
public class LookupTextBox extends StandardTextBox implements IClickable {

	public TextFieldWidget widget;

	public LookupTextBox(BookScreen container, int x, int y) {
		super(container, x, y);
		// The widget holds the text and the focus. drawForeground draws the text itself.
		this.widget = new TextFieldWidget(Minecraft.func_71410_x().field_71466_p, this.x, this.y, this.getWidth(), this.getHeight(), new TranslationTextComponent("lordcraft.book.search"));
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		// Any mouse button gives the box the keyboard.
		this.widget.func_146195_b(true);
	}

	@Override
	public String getText() {
		return this.widget.func_146179_b();
	}

	/**
	 * Shows the end of the text that fits inside the box, with a cursor while the box is focused.
	 */
	@Override
	public void drawForeground(MatrixStack stack, int mouseX, int mouseY) {
		if (!this.canDraw())
			return;
		FontRenderer font = Minecraft.func_71410_x().field_71466_p;
		String text = this.getText();
		// The cursor blinks: shown for 6 steps of container time, hidden for the next 6.
		if (this.widget.func_230999_j_() && (container.getTime() / 6) % 2 == 0)
			text = text + "_";
		// Characters go from the front until the rest fits inside 8 px of padding each side. The
		// end of the text and the cursor stay in view. The empty check stops the loop for a box
		// too narrow for one character.
		while (!text.isEmpty() && font.func_78256_a(text) > this.getWidth() - 16)
			text = text.substring(1);
		// The foreground is drawn relative to the screen's corner, so the screen's offset is taken
		// off.
		font.func_238421_b_(stack, text, x + 8 - container.getScreenX(), y + 6 - container.getScreenY(), new Color(255, 128, 0).getRGB());
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		return ModHelper.wrap(IReorderingProcessor.func_242239_a(I18n.func_135052_a("lordcraft.book.search"), Style.field_240709_b_.func_240721_b_(TextFormatting.WHITE)));
	}

	@Override
	public boolean canDraw() {
		return super.canDraw() && ((BookScreen) container).getMode() == EBookMode.SEARCH;
	}
}
