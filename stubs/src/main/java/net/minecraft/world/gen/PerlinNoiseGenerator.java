// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen;

import java.util.Random;

/** Smooth 2D gradient noise, about -1 to 1, fixed by the random it is made with. */
public class PerlinNoiseGenerator {
	private final int[] perm = new int[512];
	private final double offsetX;
	private final double offsetZ;

	/**
	 * Minecraft's generator sums several octaves of simplex noise; this stub gives one layer of
	 * gradient noise.
	 */
	public PerlinNoiseGenerator(Random random) {
		int[] p = new int[256];
		for (int i = 0; i < 256; i++) p[i] = i;
		for (int i = 255; i > 0; i--) {
			int j = random.nextInt(i + 1);
			int t = p[i];
			p[i] = p[j];
			p[j] = t;
		}
		for (int i = 0; i < 512; i++) perm[i] = p[i & 255];
		offsetX = random.nextDouble() * 256.0D;
		offsetZ = random.nextDouble() * 256.0D;
	}

	/** The noise at (x, z); with useOffset the point is first moved by this generator's own offset. */
	public double func_215464_a(double x, double z, boolean useOffset) {
		if (useOffset) {
			x += offsetX;
			z += offsetZ;
		}
		int xi = (int) Math.floor(x), zi = (int) Math.floor(z);
		double xf = x - xi, zf = z - zi;
		int a = xi & 255, b = zi & 255;
		double u = fade(xf), v = fade(zf);
		double n00 = grad(perm[perm[a] + b], xf, zf);
		double n10 = grad(perm[perm[a + 1] + b], xf - 1, zf);
		double n01 = grad(perm[perm[a] + b + 1], xf, zf - 1);
		double n11 = grad(perm[perm[a + 1] + b + 1], xf - 1, zf - 1);
		double lo = n00 + u * (n10 - n00), hi = n01 + u * (n11 - n01);
		return lo + v * (hi - lo);
	}

	private static double fade(double t) {
		return t * t * t * (t * (t * 6 - 15) + 10);
	}

	private static double grad(int hash, double x, double z) {
		switch (hash & 7) {
			case 0: return x + z;
			case 1: return -x + z;
			case 2: return x - z;
			case 3: return -x - z;
			case 4: return x;
			case 5: return -x;
			case 6: return z;
			default: return -z;
		}
	}
}
