// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.Direction;

/** The shared vanilla state properties the mod names. */
public class BlockStateProperties {
	/** snowy */
	public static final BooleanProperty field_208196_w = BooleanProperty.func_177716_a("snowy");
	/** waterlogged */
	public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
	/** facing: any of the six ways */
	public static final DirectionProperty field_208155_M = DirectionProperty.func_177712_a("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);
	/** moisture (of farmland), 0 to 7 */
	public static final IntegerProperty field_208133_ah = IntegerProperty.func_177719_a("moisture", 0, 7);
}
