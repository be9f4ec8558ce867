package com.dorlaro.lordcraft.UI.Elements.BookElements.ResearchingGrid;

import com.dorlaro.lordcraft.Util.Helpers.InputHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

/**
 * An 18 px button of the researching grid, drawn and clicked by the grid itself rather than by the
 * screen. Its frame is the common sheet's small button, whose hover frame lies 18 px to the right.
 */
public abstract class ResearchGridButton {

	public static final int size = 18;

	protected ResearchingGrid grid;
	/**
	 * Position relative to the grid's corner.
	 */
	protected int x, y;

	/**
	 * Whether the mouse was over the button when it was last drawn; the grid's tooltip reads it.
	 */
	public boolean isHovering = false;

	public ResearchGridButton(ResearchingGrid grid, int x, int y) {
		this.grid = grid;
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return this.grid.getX() + this.x;
	}

	public int getY() {
		return this.grid.getY() + this.y;
	}

	public boolean hovering(double mouseX, double mouseY) {
		// The hit area is size px square from the absolute corner, so it follows the grid when the
		// grid moves.
		return InputHelper.mouseInArea(mouseX, mouseY, getX(), getY(), getX() + size, getY() + size);
	}

	public void draw(MatrixStack stack, int mouseX, int mouseY) {
		this.isHovering = hovering(mouseX, mouseY);
		// The source moves right by size for the highlighted frame, shown on hover or while lit.
		this.grid.container.getGui().func_238474_b_(stack, getX(), getY(), 36 + (this.isHovering || this.isLit() ? size : 0), 66, size, size);
		// The face is drawn after the frame so it sits on top of it.
		this.drawFace(stack, mouseX, mouseY);
	}

	/**
	 * True when the click was on this button (it then acted on it).
	 */
	public boolean onClick(double mouseX, double mouseY, int mouseButton) {
		// Returns false without acting, so the caller can offer the click elsewhere.
		if (!hovering(mouseX, mouseY))
			return false;
		this.click(mouseButton);
		return true;
	}

	/**
	 * Whether the button shows its highlighted frame even without the mouse over it.
	 */
	protected boolean isLit() {
		return false;
	}

	/**
	 * Draws over the frame; the sheet is bound again afterwards by the grid.
	 */
	protected abstract void drawFace(MatrixStack stack, int mouseX, int mouseY);

	protected abstract void click(int mouseButton);
}
