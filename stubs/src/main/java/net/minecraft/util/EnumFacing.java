// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

/**
 * Unlike Minecraft's EnumFacing, this offers no getName, horizontal index or axis direction; only
 * toString gives the name.
 */
public enum EnumFacing {
	DOWN(1, "down", Axis.Y, 0, -1, 0),
	UP(0, "up", Axis.Y, 0, 1, 0),
	NORTH(3, "north", Axis.Z, 0, 0, -1),
	SOUTH(2, "south", Axis.Z, 0, 0, 1),
	WEST(5, "west", Axis.X, -1, 0, 0),
	EAST(4, "east", Axis.X, 1, 0, 0);

	public static final EnumFacing[] field_82609_l = values();

	private final int opposite;
	private final String name;
	private final Axis axis;
	private final int dx, dy, dz;

	EnumFacing(int opposite, String name, Axis axis, int dx, int dy, int dz) {
		this.opposite = opposite;
		this.name = name;
		this.axis = axis;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	public EnumFacing func_176734_d() {
		return field_82609_l[opposite];
	}

	public Axis func_176740_k() {
		return axis;
	}

	public int func_82601_c() {
		return dx;
	}

	public int func_96559_d() {
		return dy;
	}

	public int func_82599_e() {
		return dz;
	}

	@Override
	public String toString() {
		return name;
	}

	public enum Axis {
		X("x"),
		Y("y"),
		Z("z");

		private final String name;

		Axis(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
