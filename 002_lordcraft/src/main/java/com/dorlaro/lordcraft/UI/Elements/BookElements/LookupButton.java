/*
 * Each slot reads the book's lookupPage and lookupOptions through getStack on every call, so
 * changing the page or the results changes what every slot shows without touching the buttons.
 * Drawing, the tooltip and visibility all depend on that stack, and a click hands it to the book's
 * text page.
 */
package com.dorlaro.lordcraft.UI.Elements.BookElements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.UI.Elements.Buttons.SheetButton;
import com.dorlaro.lordcraft.Util.Helpers.ModHelper;
import com.dorlaro.lordcraft.Util.Helpers.RenderHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.Style;

/**
 * One result slot of the book's search page: slot index (0 to 55) of the current result page shows
 * that match, and a click opens the item's text page.
 */
public class LookupButton extends SheetButton {

	/**
	 * Fixed position of this slot within a result page.
	 */
	private int index;

	public LookupButton(BookScreen container, int x, int y, int index) {
		super(container, x, y, 26, 26, 0, 138, 0);
		this.index = index;
	}

	/**
	 * The match this slot shows, or the empty stack past the end of the results.
	 */
	public ItemStack getStack() {
		BookScreen screen = (BookScreen) container;
		// Results are paged in blocks of maxLookupButtons. If that is 56, slot 5 on page 2 reads
		// result 117.
		int i = screen.lookupPage * BookScreen.maxLookupButtons + index;
		if (screen.lookupOptions == null || i >= screen.lookupOptions.size())
			return ItemStack.field_190927_a;
		return screen.lookupOptions.get(i);
	}

	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		super.draw(stack, currentSheet, mouseX, mouseY);
		// The item is drawn 5 px inside the frame, then the sheet is set up again for what
		// follows.
		RenderHelper.renderItemIntoGui(this.getStack(), x + 5, y + 5);
		return this.setupSpriteSheet();
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		BookScreen screen = (BookScreen) container;
		ItemStack stack = this.getStack();
		// An empty slot does nothing.
		if (stack.func_190926_b())
			return;
		screen.lookupStack = stack;
		// The text view starts at its first page for the newly chosen item.
		screen.textPage = 0;
		screen.displayTextPage(0);
		SoundHelper.page_turn();
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		ItemStack stack = this.getStack();
		if (stack.func_190926_b())
			return new ArrayList<>();
		return ModHelper.wrap(IReorderingProcessor.func_242239_a(stack.func_200301_q().getString(), Style.field_240709_b_));
	}

	@Override
	public boolean canDraw() {
		// Slots past the end of the results are hidden, so a short last page shows only its
		// matches.
		return super.canDraw() && ((BookScreen) container).getMode() == EBookMode.SEARCH && !this.getStack().func_190926_b();
	}
}
