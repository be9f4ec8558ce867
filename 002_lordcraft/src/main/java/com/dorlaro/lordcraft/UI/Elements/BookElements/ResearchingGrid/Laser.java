package com.dorlaro.lordcraft.UI.Elements.BookElements.ResearchingGrid;

import com.dorlaro.lordcraft.Util.Helpers.RenderHelper;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;

/**
 * One straight stretch of the researching grid's beam: it leaves tile (x, y) in direction dir (0
 * up, 1 right, 2 down, 3 left) and runs until a piece turns, splits or stops it, or it leaves the
 * grid. Where a piece sends beams on, each is a new Laser; all of them join grid.lasers, which the
 * grid draws.
 */
public class Laser {

	/**
	 * Indexed by direction, with y growing downward, so up is -1.
	 */
	private static final int[] stepX = {0, 1, 0, -1};
	private static final int[] stepY = {-1, 0, 1, 0};

	/**
	 * Half the beam's width in px.
	 */
	private static final int halfWidth = 2;

	private ResearchingGrid grid;
	private int x, y, dir;
	private int length = 0;
	private boolean leavesGrid = false;

	/**
	 * Tile and direction of every stretch of this trace, so mirrors set in a loop cannot send the
	 * beam round for ever.
	 */
	private Set<Integer> traced;

	public Laser(ResearchingGrid grid, int x, int y, int dir) {
		// Each trace starts with a fresh set. Every beam split off in it shares the set.
		this(grid, x, y, dir, new HashSet<Integer>());
	}

	private Laser(ResearchingGrid grid, int x, int y, int dir, Set<Integer> traced) {
		this.grid = grid;
		this.x = x;
		this.y = y;
		this.dir = dir;
		this.traced = traced;
	}

	private static int key(int x, int y, int dir) {
		// Each tile and direction gets its own key. With gridSize 10, tile (2, 3) going right is
		// (20 + 3) * 4 + 1 = 93.
		return (x * ResearchingGrid.gridSize + y) * 4 + dir;
	}

	/**
	 * Follows the beam tile by tile, lighting the ends it reaches, and traces every beam a piece
	 * sends on.
	 */
	public void calculateLength() {
		// The stretch is recorded before tracing. A loop that comes back to this tile and
		// direction is then not traced again.
		this.traced.add(key(this.x, this.y, this.dir));
		// Every stretch is drawn, even one of length 0 that a piece beside it stops.
		this.grid.lasers.add(this);
		this.length = 0;

		int cx = this.x, cy = this.y;
		while (true) {
			int nx = cx + stepX[this.dir];
			int ny = cy + stepY[this.dir];
			// length counts only the tiles stepped into. leavesGrid has draw carry the beam on to
			// the grid's edge.
			if (nx < 0 || ny < 0 || nx >= ResearchingGrid.gridSize || ny >= ResearchingGrid.gridSize) {
				this.leavesGrid = true;
				return;
			}
			this.length++;
			cx = nx;
			cy = ny;

			int[] out = this.grid.tiles[nx][ny].deflect(this.dir);
			// Empty tile: the beam goes on.
			if (out == null)
				continue;

			// New beams start at the tile that sent them. A tile and direction already in this
			// trace is skipped. This stretch ends here even when no beam goes on.
			for (int d : out)
				if (!this.traced.contains(key(nx, ny, d)))
					new Laser(this.grid, nx, ny, d, this.traced).calculateLength();
			return;
		}
	}

	/**
	 * Draws the stretch from the centre of its first tile to the centre of its last (to the grid's
	 * edge when it leaves the grid), in the colour the grid set: laser1 for across, laser2 for up
	 * and down.
	 */
	public void draw() {
		int half = GridTile.size / 2;
		int x0 = this.grid.getX() + GridTile.offsetX + this.x * GridTile.size + half;
		int y0 = this.grid.getY() + GridTile.offsetY + this.y * GridTile.size + half;
		// Length 3 reaches 54 px, from centre to centre. Leaving the grid adds half a tile, 63 px,
		// to reach the edge.
		int reach = this.length * GridTile.size + (this.leavesGrid ? half : 0);
		int x1 = x0 + stepX[this.dir] * reach;
		int y1 = y0 + stepY[this.dir] * reach;

		double zLevel = this.grid.container.getZLevel();
		boolean across = this.dir == 1 || this.dir == 3;
		Minecraft.func_71410_x().func_110434_K().func_110577_a(ResearchingGrid.laserTex[across ? 0 : 1]);

		// The rectangle starts at the smaller end, so beams going left or up still get a positive
		// size. It is 4 px thick, centred on the line.
		if (across)
			RenderHelper.drawScaledRect(Math.min(x0, x1), y0 - halfWidth, Math.abs(x1 - x0), halfWidth * 2, zLevel, 0, 0, 256, 256);
		else
			RenderHelper.drawScaledRect(x0 - halfWidth, Math.min(y0, y1), halfWidth * 2, Math.abs(y1 - y0), zLevel, 0, 0, 256, 256);
	}
}
