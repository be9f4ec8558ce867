// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

import java.util.Random;

public class Util {
	/** A random element of the array. */
	public static <T> T func_240989_a_(T[] values, Random random) {
		return values[random.nextInt(values.length)];
	}
}
