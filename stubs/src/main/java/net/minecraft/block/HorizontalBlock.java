// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;

/** A block facing one of the four horizontal ways. */
public class HorizontalBlock extends Block {
	/** facing */
	public static final DirectionProperty field_185512_D = DirectionProperty.func_177712_a("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);

	public HorizontalBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
