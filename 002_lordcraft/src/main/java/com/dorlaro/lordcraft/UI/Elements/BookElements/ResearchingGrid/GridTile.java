package com.dorlaro.lordcraft.UI.Elements.BookElements.ResearchingGrid;

import com.dorlaro.lordcraft.Util.Helpers.InputHelper;
import com.dorlaro.lordcraft.Util.Helpers.RenderCore;
import com.dorlaro.lordcraft.Util.Helpers.RenderHelper;
import com.dorlaro.lordcraft.Util.Helpers.SoundHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;

/**
 * One cell of the researching grid. It holds at most one piece: a row of
 * ResearchingGrid.mirrorStacks (0 mirror, 1 splitter, 2 dual mirror, which the player places, turns
 * and takes back; 3 the start, 4 an end, which the grid places) and an angle within that row.
 * <p>
 * Directions are numbered clockwise, 0 up, 1 right, 2 down, 3 left, and each angle turns a piece a
 * quarter turn clockwise:
 * <ul>
 * <li>the start emits in the direction of its angle;</li>
 * <li>a mirror is one-sided: at angle a its mirror face looks between directions a and a+1, so a
 * beam coming at that face turns a quarter, and a beam hitting its back stops;</li>
 * <li>a splitter at angle a takes a beam coming from side a and sends it on both ways across,
 * a+1 and a+3; beams from its other sides stop;</li>
 * <li>a dual mirror is two-sided, "\" at angle 0 and "/" at angle 1, and turns beams from every
 * side;</li>
 * <li>an end takes a beam from any side, lights up and stops it.</li>
 * </ul>
 */
public class GridTile {

	/**
	 * Tiles are 18 px apart; the grid's first tile is 38 px right of and below the grid's corner, so
	 * the 10 by 10 tiles fill 38 to 218 of the book.
	 */
	public static final int size = 18;
	public static final int offsetX = 38, offsetY = 38;

	public static final int MIRROR = 0, SPLITTER = 1, DUAL_MIRROR = 2, START = 3, END = 4;

	private ResearchingGrid grid;
	private int indexX, indexY;
	/**
	 * -1 is empty. Otherwise it is a row of mirrorStacks and the index into grid.mirrorCounts.
	 */
	private int stackRow = -1;
	private int angle = 0;

	/**
	 * An end lit by the beam (the start tile's flag tells whether the grid is solved).
	 */
	public boolean hasLaser = false;

	public GridTile(ResearchingGrid grid, int x, int y) {
		this.grid = grid;
		this.indexX = x;
		this.indexY = y;
	}

	public int getX() {
		// Tile 3 starts at grid x + 38 + 3 * 18 = grid x + 92.
		return grid.getX() + offsetX + indexX * size;
	}

	public int getY() {
		return grid.getY() + offsetY + indexY * size;
	}

	public boolean hovering(double mouseX, double mouseY) {
		return InputHelper.mouseInArea(mouseX, mouseY, getX(), getY(), getX() + size, getY() + size);
	}

	public void setMirror(int stackRow, int angle) {
		this.stackRow = stackRow;
		this.angle = angle;
	}

	/**
	 * Empties the tile, start and ends too, without giving a piece back.
	 */
	public void forceRemoveMirror() {
		this.stackRow = -1;
		this.angle = 0;
	}

	/**
	 * The player's own pieces (mirror, splitter, dual mirror), which can be turned and taken back.
	 */
	private boolean hasPlayerPiece() {
		return this.stackRow >= MIRROR && this.stackRow <= DUAL_MIRROR;
	}

	/**
	 * A left click on an empty tile places the held piece (grid.mirrorSelect at grid.mirrorAngle) if
	 * any of that kind is left; any other button takes a placed piece back. The start and the ends
	 * cannot be changed. True when the click was on this tile.
	 */
	public boolean onClick(double mouseX, double mouseY, int mouseButton) {
		if (!hovering(mouseX, mouseY))
			return false;

		if (mouseButton == 0) {
			// A piece is placed only on an empty tile and only while its count is above 0. The
			// count drops by one.
			if (this.stackRow == -1 && grid.mirrorCounts[grid.mirrorSelect] > 0) {
				this.setMirror(grid.mirrorSelect, grid.mirrorAngle);
				grid.mirrorCounts[grid.mirrorSelect]--;
				SoundHelper.button_click();
				grid.update();
			}
		} else if (this.hasPlayerPiece()) {
			// The piece goes back to the count of its own kind. The start and ends are never
			// counted here.
			grid.mirrorCounts[this.stackRow]++;
			this.forceRemoveMirror();
			SoundHelper.button_click();
			grid.update();
		}
		// Any click on the tile is taken, even when nothing changed.
		return true;
	}

	/**
	 * Turns the player's piece on this tile a quarter turn, clockwise for a wheel turned up; true
	 * when it did, so the grid traces the beam again.
	 */
	public boolean mouseScrolled(double mouseX, double mouseY, double direction) {
		if (!hovering(mouseX, mouseY) || !this.hasPlayerPiece())
			return false;

		// The number of angles is the length of the piece's row. Adding angles - 1 keeps the
		// result non-negative: angle 0 of 4 turns down to 3.
		int angles = ResearchingGrid.mirrorStacks[this.stackRow].length;
		if (direction < 0)
			this.angle = (this.angle + angles - 1) % angles;
		else
			this.angle = (this.angle + 1) % angles;
		return true;
	}

	/**
	 * Where a beam travelling in direction dir goes on from this tile: null when it passes through
	 * (empty tile), otherwise the directions of the beams that leave it (none when it stops here).
	 * An end reached for the first time in this trace lights up and counts in grid.hasLasers.
	 */
	public int[] deflect(int dir) {
		switch (this.stackRow) {
			case MIRROR: {
				// At angle 0, a beam travelling down leaves going right. One travelling left
				// leaves going up. Any other beam meets the back and stops.
				if (dir == (angle + 2) % 4)
					return new int[] {(angle + 1) % 4};
				if (dir == (angle + 3) % 4)
					return new int[] {angle};
				return new int[0];
			}
			case SPLITTER: {
				// At angle 0, a beam travelling down splits left and right.
				if (dir == (angle + 2) % 4)
					return new int[] {(angle + 1) % 4, (angle + 3) % 4};
				return new int[0];
			}
			case DUAL_MIRROR: {
				// "\" turns up into left and right into down; "/" turns up into right and left into
				// down.
				return new int[] {angle == 0 ? 3 - dir : dir ^ 1};
			}
			case START:
				// A beam coming back into the start stops there.
				return new int[0];
			case END: {
				// hasLaser stops an end that several beams reach from counting twice in
				// grid.hasLasers.
				if (!this.hasLaser) {
					this.hasLaser = true;
					grid.hasLasers++;
				}
				return new int[0];
			}
			default:
				// Null, unlike an empty array, lets the Laser go straight on through this tile.
				return null;
		}
	}

	/**
	 * Draws the tile's cell (all cells when the grid overlay is on, else only the hovered one and
	 * the ends, an end lit by the beam in cyan), its piece, and on a hovered empty cell a see-through
	 * preview of the held piece while any of that kind is left.
	 */
	public void draw(MatrixStack stack, int mouseX, int mouseY, boolean showGrid) {
		AbstractGui gui = grid.container.getGui();
		int x = getX(), y = getY();
		boolean hover = hovering(mouseX, mouseY);

		if (showGrid || hover || this.stackRow == END) {
			// A lit end keeps its cyan even while hovered.
			if (this.stackRow == END && this.hasLaser)
				RenderCore.color4f(0, 1, 1, 1);
			else if (hover)
				RenderCore.color4f(1, 1, 1, 1);
			else
				RenderCore.color4f(ResearchingGrid.gridColor[0], ResearchingGrid.gridColor[1], ResearchingGrid.gridColor[2], 1);
			// The 16 px slot of the common sheet.
			gui.func_238474_b_(stack, x + 1, y + 1, 240, 206, 16, 16);
			RenderCore.color4f(1, 1, 1, 1);
		}

		if (this.stackRow != -1) {
			RenderHelper.renderItemIntoGui(ResearchingGrid.mirrorStacks[this.stackRow][this.angle], x + 1, y + 1);
			grid.setupSpriteSheet();
		} else if (hover && grid.mirrorCounts[grid.mirrorSelect] > 0) {
			RenderHelper.renderItemIntoGui(grid.mirrorStack[grid.mirrorAngle], x + 1, y + 1, true);
			grid.setupSpriteSheet();
		}
	}
}
