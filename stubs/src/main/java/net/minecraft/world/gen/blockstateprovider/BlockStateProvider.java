// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.blockstateprovider;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

/** Chooses the block state a feature places at a position; each kind chooses its own way. */
public class BlockStateProvider {
	/** The registered kind of this provider; the base class has none. */
	protected BlockStateProviderType<?> func_230377_a_() {
		return null;
	}

	/** The state to place at pos; the base class chooses none (null). */
	public BlockState func_225574_a_(Random random, BlockPos pos) {
		// Minecraft leaves this abstract; this stub returns null.
		return null;
	}
}
