// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.item;

import net.minecraft.util.Direction;

/** A right-click that places a block item (1.16). */
public class BlockItemUseContext extends ItemUseContext {
	private static final String[] HORIZONTAL_BY_YAW = { "SOUTH", "WEST", "NORTH", "EAST" };

	public BlockItemUseContext(ItemUseContext context) {
		super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.func_195995_a(), context.func_196000_l());
	}

	/** getPlacementHorizontalFacing: the way the player looks, on the compass. */
	public Direction func_195992_f() {
		int quarter = (int) Math.floor(func_195999_j().field_70177_z / 90.0D + 0.5D) & 3;
		return Direction.valueOf(HORIZONTAL_BY_YAW[quarter]);
	}
}
