// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

/** A reflection of a structure: left-right flips north and south, front-back flips east and west. */
public enum Mirror {
	NONE(null),
	LEFT_RIGHT(Direction.Axis.Z),
	FRONT_BACK(Direction.Axis.X);

	private final Direction.Axis flipped;

	Mirror(Direction.Axis flipped) {
		this.flipped = flipped;
	}

	/** The rotation that has the same effect as this mirror on a block facing this way. */
	public Rotation func_185800_a(Direction facing) {
		return flipped != null && facing.func_176740_k() == flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
