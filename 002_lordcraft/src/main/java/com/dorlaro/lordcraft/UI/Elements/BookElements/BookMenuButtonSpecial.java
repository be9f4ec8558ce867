package com.dorlaro.lordcraft.UI.Elements.BookElements;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;

import java.util.function.BooleanSupplier;

/**
 * A main page button for a page the player only has once something is earned (the transport page
 * with the upgraded book, the primal page with the primals): it shows only while the condition
 * holds.
 */
public class BookMenuButtonSpecial extends BookMenuButton {

	private BooleanSupplier condition;

	public BookMenuButtonSpecial(BookScreen container, int x, int y, EBookMode mode, BooleanSupplier condition) {
		super(container, x, y, mode);
		this.condition = condition;
	}

	@Override
	public boolean canDraw() {
		// The condition is checked each time canDraw is asked, after the main page check.
		return super.canDraw() && condition.getAsBoolean();
	}
}
