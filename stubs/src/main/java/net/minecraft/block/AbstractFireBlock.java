// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/** Fire. The stand-in's one fire block is the vanilla fire (Blocks.field_150480_ab); here are the rules for lighting it. */
public abstract class AbstractFireBlock extends Block {
	protected AbstractFireBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	/** getFireForPlacement: the fire to set at pos. */
	public static BlockState func_235326_a_(IBlockReader world, BlockPos pos) {
		// Unlike vanilla, this never gives soul fire, even above soul sand or soul soil.
		return Blocks.field_150480_ab.func_176223_P();
	}

	/**
	 * canLightBlock: whether fire may be lit at pos (by a player facing that way): the space is
	 * empty and the block below has a solid top to burn on.
	 */
	public static boolean func_241465_a_(World world, BlockPos pos, Direction facing) {
		if (!world.func_180495_p(pos).func_196958_f()) return false;
		BlockPos below = pos.func_177977_b();
		return world.func_180495_p(below).func_224755_d(world, below, Direction.UP);
	}
}
