// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.BlockState;

/** The blocks a surface is made of: top, under the top, and under water. */
public interface ISurfaceBuilderConfig {
	BlockState func_204108_a();

	BlockState func_204109_b();

	BlockState func_204110_c();
}
