package com.dorlaro.lordcraft.UI.Elements.BookElements.ResearchingGrid;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

/**
 * Opens the text page explaining the grid ("lordcraft.book_text.researching.0"); the grid keeps
 * its pieces while the page is read, and the back button returns to it.
 */
public class ResearchHelpButton extends ResearchGridButton {

	public ResearchHelpButton(ResearchingGrid grid) {
		// Bottom row, at the grid's left edge, opposite the completion button.
		super(grid, GridTile.offsetX, 222);
	}

	@Override
	protected void drawFace(MatrixStack stack, int mouseX, int mouseY) {
		// An opaque orange "?", offset to sit near the middle of the 18 px frame.
		Minecraft.func_71410_x().field_71466_p.func_238421_b_(stack, "?", getX() + 7, getY() + 5, 0xFFFFA000);
		this.grid.setupSpriteSheet();
	}

	@Override
	protected void click(int mouseButton) {
		BookScreen screen = (BookScreen) this.grid.container;
		// The page number is reset before the page is shown.
		screen.textPage = 0;
		screen.displayTextPage(0);
		SoundHelper.page_turn();
	}
}
