// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

public enum EnumFacing {
	DOWN(0, 1, -1, "down", Axis.Y, 0, -1, 0),
	UP(1, 0, -1, "up", Axis.Y, 0, 1, 0),
	NORTH(2, 3, 2, "north", Axis.Z, 0, 0, -1),
	SOUTH(3, 2, 0, "south", Axis.Z, 0, 0, 1),
	WEST(4, 5, 1, "west", Axis.X, -1, 0, 0),
	EAST(5, 4, 3, "east", Axis.X, 1, 0, 0);

	public static final EnumFacing[] field_82609_l = values();
	public static final EnumFacing[] field_176754_o = {SOUTH, WEST, NORTH, EAST};

	private final int index;
	private final int opposite;
	private final int horizontalIndex;
	private final String name;
	private final Axis axis;
	private final int dx, dy, dz;

	EnumFacing(int index, int opposite, int horizontalIndex, String name, Axis axis, int dx, int dy, int dz) {
		this.index = index;
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.name = name;
		this.axis = axis;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	public int func_176745_a() {
		return index;
	}

	public int func_176736_b() {
		return horizontalIndex;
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

	public String func_176610_l() {
		return name;
	}

	/** Turns clockwise seen from above; only for horizontal faces. */
	public EnumFacing func_176746_e() {
		if (axis == Axis.Y) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		return field_176754_o[(horizontalIndex + 1) % 4];
	}

	public EnumFacing func_176735_f() {
		if (axis == Axis.Y) throw new IllegalStateException("Unable to get CCW facing of " + this);
		return field_176754_o[(horizontalIndex + 3) % 4];
	}

	public static EnumFacing func_82600_a(int index) {
		return field_82609_l[Math.abs(index % field_82609_l.length)];
	}

	public static EnumFacing func_176731_b(int horizontalIndex) {
		return field_176754_o[Math.abs(horizontalIndex % field_176754_o.length)];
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

		public boolean func_176720_b() {
			return this == Y;
		}

		public boolean func_176722_c() {
			return this != Y;
		}

		public String func_176719_a() {
			return name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
