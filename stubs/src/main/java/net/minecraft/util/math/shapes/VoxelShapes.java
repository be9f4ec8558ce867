// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util.math.shapes;

import java.util.Collections;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShapes {
	private static final VoxelShape EMPTY = new VoxelShape(Collections.emptyList());

	/** empty: no box at all. */
	public static VoxelShape func_197880_a() {
		return EMPTY;
	}

	/** create: the shape of one box; a box with no volume gives the empty shape. */
	public static VoxelShape func_197881_a(AxisAlignedBB box) {
		if (box.field_72336_d <= box.field_72340_a || box.field_72337_e <= box.field_72338_b || box.field_72334_f <= box.field_72339_c) return EMPTY;
		return new VoxelShape(Collections.singletonList(box));
	}
}
