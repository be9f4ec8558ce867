// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world;

public interface IWorldReader extends IBlockReader {
	/** The highest light level. */
	default int func_201572_C() {
		return 15;
	}
}
