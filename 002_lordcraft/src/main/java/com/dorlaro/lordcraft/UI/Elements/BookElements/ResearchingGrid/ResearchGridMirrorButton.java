package com.dorlaro.lordcraft.UI.Elements.BookElements.ResearchingGrid;

import com.dorlaro.lordcraft.Util.Helpers.RenderHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

/**
 * Picks which kind of piece the player holds: index 0 mirror, 1 splitter, 2 dual mirror. The three
 * sit in a row above the grid; each shows its piece (at the held angle when it is the held kind)
 * with the number still left to place, and the held kind keeps its frame lit.
 */
public class ResearchGridMirrorButton extends ResearchGridButton {

	private int index;

	public ResearchGridMirrorButton(ResearchingGrid grid, int index) {
		// Buttons step by size plus a 4 px gap: index 0 at offsetX, 1 at offsetX + 22, 2 at
		// offsetX + 44.
		super(grid, GridTile.offsetX + index * (size + 4), 14);
		this.index = index;
	}

	@Override
	protected boolean isLit() {
		return this.grid.mirrorSelect == this.index;
	}

	@Override
	protected void drawFace(MatrixStack stack, int mouseX, int mouseY) {
		// Only the held kind is shown rotated. mirrorAngle must therefore be a valid second index
		// of mirrorStacks.
		int angle = this.isLit() ? this.grid.mirrorAngle : 0;
		RenderHelper.renderItemIntoGui(ResearchingGrid.mirrorStacks[this.index][angle], getX() + 1, getY() + 1, this.grid.mirrorCounts[this.index]);
		this.grid.setupSpriteSheet();
	}

	@Override
	protected void click(int mouseButton) {
		this.grid.setMirrorStack(this.index);
		SoundHelper.button_click();
	}
}
