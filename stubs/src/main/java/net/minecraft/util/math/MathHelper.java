// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util.math;

/** Float and integer maths with Minecraft's conventions (angles of the degree helpers in degrees). */
public class MathHelper {
	public static float func_76126_a(float radians) {
		// Exact Math.sin; Minecraft reads a precomputed table, so results differ slightly.
		return (float) Math.sin(radians);
	}

	public static float func_76134_b(float radians) {
		// Likewise exact, unlike Minecraft's table lookup.
		return (float) Math.cos(radians);
	}

	public static float func_76129_c(float value) {
		return (float) Math.sqrt(value);
	}

	public static int func_76128_c(double value) {
		return (int) Math.floor(value);
	}

	public static float func_76135_e(float value) {
		return Math.abs(value);
	}

	public static int func_76125_a(int value, int min, int max) {
		return value < min ? min : Math.min(value, max);
	}

	public static float func_76131_a(float value, float min, float max) {
		return value < min ? min : Math.min(value, max);
	}

	public static double func_181159_b(double y, double x) {
		return Math.atan2(y, x);
	}

	/** The angle brought into [-180, 180). */
	public static float func_76142_g(float degrees) {
		float a = degrees % 360.0F;
		if (a >= 180.0F) a -= 360.0F;
		if (a < -180.0F) a += 360.0F;
		return a;
	}

	/** Linear interpolation from start (fraction 0) to end (fraction 1). */
	public static float func_219799_g(float fraction, float start, float end) {
		return start + fraction * (end - start);
	}

	/** The fractional part, value minus its floor. */
	public static float func_226164_h_(float value) {
		return value - (float) Math.floor(value);
	}

	/** Moves value towards target by at most step. */
	public static float func_203300_b(float value, float target, float step) {
		step = Math.abs(step);
		return value < target ? Math.min(value + step, target) : Math.max(value - step, target);
	}

	/** The size of the smallest turn between two angles in degrees. */
	public static float func_203301_d(float a, float b) {
		return Math.abs(func_76142_g(b - a));
	}

	/** Turns the angle towards the target angle by at most step degrees, the short way round. */
	public static float func_203303_c(float angle, float target, float step) {
		float diff = func_76142_g(target - angle);
		return func_203300_b(angle, angle + diff, step);
	}
}
