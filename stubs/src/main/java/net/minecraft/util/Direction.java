// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

/** The six block faces of the 1.16 code, each with its axis and unit offset (EnumFacing serves the 1.10 code). */
public enum Direction {
	DOWN(1, Axis.Y, 0, -1, 0),
	UP(0, Axis.Y, 0, 1, 0),
	NORTH(3, Axis.Z, 0, 0, -1),
	SOUTH(2, Axis.Z, 0, 0, 1),
	WEST(5, Axis.X, -1, 0, 0),
	EAST(4, Axis.X, 1, 0, 0);

	private final int opposite;
	private final Axis axis;
	private final int dx, dy, dz;

	Direction(int opposite, Axis axis, int dx, int dy, int dz) {
		this.opposite = opposite;
		this.axis = axis;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	public Direction func_176734_d() {
		return values()[opposite];
	}

	public Axis func_176740_k() {
		return axis;
	}

	public AxisDirection func_176743_c() {
		return dx + dy + dz > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE;
	}

	/** Offset along x of one step this way (-1, 0 or 1). */
	public int func_82601_c() {
		return dx;
	}

	public int func_96559_d() {
		return dy;
	}

	public int func_82599_e() {
		return dz;
	}

	/** The face nearest to a vector's direction (north when the vector is zero). */
	public static Direction func_210769_a(double x, double y, double z) {
		Direction best = NORTH;
		double bestDot = Double.NEGATIVE_INFINITY;
		for (Direction d : values()) {
			double dot = x * d.dx + y * d.dy + z * d.dz;
			if (dot > bestDot) {
				bestDot = dot;
				best = d;
			}
		}
		return x == 0 && y == 0 && z == 0 ? NORTH : best;
	}

	/** A quarter turn clockwise seen from above; up and down stay. */
	Direction rotateClockwise() {
		switch (this) {
			case NORTH: return EAST;
			case EAST: return SOUTH;
			case SOUTH: return WEST;
			case WEST: return NORTH;
			default: return this;
		}
	}

	@Override
	public String toString() {
		return name().toLowerCase(java.util.Locale.ROOT);
	}

	public enum Axis {
		X,
		Y,
		Z;

		@Override
		public String toString() {
			return name().toLowerCase(java.util.Locale.ROOT);
		}
	}

	public enum AxisDirection {
		POSITIVE,
		NEGATIVE;
	}
}
