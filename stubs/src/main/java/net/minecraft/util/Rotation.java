// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

/** A turn about the vertical axis in quarter steps. */
public enum Rotation {
	NONE(0),
	CLOCKWISE_90(1),
	CLOCKWISE_180(2),
	COUNTERCLOCKWISE_90(3);

	private final int quarterTurns;

	Rotation(int quarterTurns) {
		this.quarterTurns = quarterTurns;
	}

	/** The face turned by this rotation; up and down stay. */
	public Direction func_185831_a(Direction facing) {
		Direction d = facing;
		for (int i = 0; i < quarterTurns; i++) d = d.rotateClockwise();
		return d;
	}
}
