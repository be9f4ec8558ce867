// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A container's place in a world (a workbench's block), or none (the client's copy of the container). */
public interface IWorldPosCallable {
	/** DUMMY: no place; nothing is run. */
	IWorldPosCallable field_221489_a = new IWorldPosCallable() {
		@Override
		public <T> T func_221485_a(BiFunction<World, BlockPos, T> function, T fallback) {
			return fallback;
		}
	};

	/** of: the place in the world. */
	static IWorldPosCallable func_221488_a(World world, BlockPos pos) {
		return new IWorldPosCallable() {
			@Override
			public <T> T func_221485_a(BiFunction<World, BlockPos, T> function, T fallback) {
				T result = function.apply(world, pos);
				// Null gives the fallback here; vanilla's Optional.of throws on null.
				return result == null ? fallback : result;
			}
		};
	}

	/** applyOrElse: the function's answer for the place, or the fallback without one. */
	<T> T func_221485_a(BiFunction<World, BlockPos, T> function, T fallback);

	/** consume: runs the action on the place, if there is one. */
	default void func_221486_a(BiConsumer<World, BlockPos> action) {
		func_221485_a((world, pos) -> {
			action.accept(world, pos);
			return null;
		}, null);
	}
}
