package com.dorlaro.lordcraft.UI.Elements.BookElements.ResearchingGrid;

import com.dorlaro.lordcraft.Items.Book.BookScreen;
import com.dorlaro.lordcraft.Items.Book.EBookMode;
import com.dorlaro.lordcraft.Util.Helpers.NetworkHelper;
import com.dorlaro.lordcraft.Util.Helpers.RenderCore;
import com.dorlaro.lordcraft.Util.Helpers.RenderHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

/**
 * Completes the research once the grid is solved (the beam lights every end): sends "br" with the
 * research's ordinal, which unlocks it at no cost, and goes back to the research page. Before that
 * a click only clicks. It shows the research's icon, lit once the grid is solved.
 */
public class ResearchCompletionButton extends ResearchGridButton {

	public ResearchCompletionButton(ResearchingGrid grid) {
		// Right-aligned: its right edge meets the grid's right edge (offsetX plus gridSize tiles).
		// It sits on the bottom row at y 222.
		super(grid, GridTile.offsetX + ResearchingGrid.gridSize * GridTile.size - size, 222);
	}

	@Override
	protected boolean isLit() {
		return this.grid.solved;
	}

	@Override
	protected void drawFace(MatrixStack stack, int mouseX, int mouseY) {
		BookScreen screen = (BookScreen) this.grid.container;
		// With no target, only the frame and the dimming are drawn.
		if (screen.target != null) {
			RenderHelper.renderItemIntoGui(screen.target.display, getX() + 1, getY() + 1);
			// The item icon bound its own texture, so the sheet is bound again for the dimming
			// below and for the buttons drawn after this one.
			this.grid.setupSpriteSheet();
		}
		// Dims the icon while the grid is unsolved.
		if (!this.grid.solved) {
			RenderCore.enableBlend();
			RenderCore.color4f(0, 0, 0, 0.5f);
			this.grid.container.getGui().func_238474_b_(stack, getX() + 1, getY() + 1, 240, 206, 16, 16);
			RenderCore.color4f(1, 1, 1, 1);
		}
	}

	@Override
	protected void click(int mouseButton) {
		BookScreen screen = (BookScreen) this.grid.container;
		// An unsolved grid or a missing target sends nothing and only plays the click.
		if (this.grid.solved && screen.target != null) {
			NetworkHelper.dataToServer("br", screen.target.ordinal());
			SoundHelper.sparkle_noise();
			// The research page opens on its first text page.
			screen.textPage = 0;
			screen.setMode(EBookMode.RESEARCH);
		} else
			SoundHelper.button_click();
	}
}
