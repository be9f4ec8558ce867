// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

/** Ticks asked for at positions, some game ticks ahead (of a block or of a fluid). */
public interface ITickList<T> {
	/** scheduleTick: target at pos gets a tick after delay game ticks (once, however often it is asked for). */
	void func_205360_a(BlockPos pos, T target, int delay);
}
