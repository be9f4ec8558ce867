// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.feature;

import java.util.Random;

/** A number that is a base plus a random part up to a spread. */
public class FeatureSpread {
	private final int base;
	private final int spread;

	private FeatureSpread(int base, int spread) {
		this.base = base;
		this.spread = spread;
	}

	/** fixed */
	public static FeatureSpread func_242252_a(int value) {
		return new FeatureSpread(value, 0);
	}

	/** get */
	public int func_242259_a(Random rand) {
		return base + (spread > 0 ? rand.nextInt(spread + 1) : 0);
	}
}
