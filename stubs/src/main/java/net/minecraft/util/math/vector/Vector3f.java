// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util.math.vector;

/** A float 3-vector; the unit axes make rotations about themselves. */
public class Vector3f {
	public static final Vector3f field_229179_b_ = new Vector3f(1.0F, 0.0F, 0.0F);
	public static final Vector3f field_229181_d_ = new Vector3f(0.0F, 1.0F, 0.0F);
	public static final Vector3f field_229183_f_ = new Vector3f(0.0F, 0.0F, 1.0F);

	private final float x;
	private final float y;
	private final float z;

	public Vector3f(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	float x() {
		return x;
	}

	float y() {
		return y;
	}

	float z() {
		return z;
	}

	// rotation: radians about this axis
	public Quaternion func_229193_c_(float radians) {
		return new Quaternion(this, radians, false);
	}

	// rotationDegrees
	public Quaternion func_229187_a_(float degrees) {
		return new Quaternion(this, degrees, true);
	}

	@Override
	public String toString() {
		return "[" + x + ", " + y + ", " + z + "]";
	}
}
