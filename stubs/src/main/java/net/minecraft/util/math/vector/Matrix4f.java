// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util.math.vector;

import java.util.Arrays;

/** A 4x4 float matrix, row-major; MatrixStack multiplies translations, scales and rotations into it. */
public final class Matrix4f {
	private final float[] m = new float[16];

	/**
	 * Starts as the identity, unlike Minecraft's Matrix4f, whose new matrix is all zeros.
	 */
	Matrix4f() {
		m[0] = m[5] = m[10] = m[15] = 1.0F;
	}

	Matrix4f(Matrix4f other) {
		System.arraycopy(other.m, 0, m, 0, 16);
	}

	/** The identity matrix. */
	public static Matrix4f identity() {
		return new Matrix4f();
	}

	public Matrix4f copy() {
		return new Matrix4f(this);
	}

	/** The element at the row and column. */
	public float get(int row, int col) {
		return m[row * 4 + col];
	}

	/** this = this * other */
	public void mul(Matrix4f other) {
		float[] r = new float[16];
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 4; j++) {
				float s = 0.0F;
				for (int k = 0; k < 4; k++) {
					s += m[i * 4 + k] * other.m[k * 4 + j];
				}
				r[i * 4 + j] = s;
			}
		}
		System.arraycopy(r, 0, m, 0, 16);
	}

	public void mulTranslate(float x, float y, float z) {
		Matrix4f t = new Matrix4f();
		t.m[3] = x;
		t.m[7] = y;
		t.m[11] = z;
		mul(t);
	}

	public void mulScale(float x, float y, float z) {
		Matrix4f s = new Matrix4f();
		s.m[0] = x;
		s.m[5] = y;
		s.m[10] = z;
		mul(s);
	}

	public void mulRotation(Quaternion q) {
		float x = q.x, y = q.y, z = q.z, w = q.w;
		Matrix4f r = new Matrix4f();
		r.m[0] = 1 - 2 * (y * y + z * z);
		r.m[1] = 2 * (x * y - z * w);
		r.m[2] = 2 * (x * z + y * w);
		r.m[4] = 2 * (x * y + z * w);
		r.m[5] = 1 - 2 * (x * x + z * z);
		r.m[6] = 2 * (y * z - x * w);
		r.m[8] = 2 * (x * z - y * w);
		r.m[9] = 2 * (y * z + x * w);
		r.m[10] = 1 - 2 * (x * x + y * y);
		mul(r);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Matrix4f other && Arrays.equals(m, other.m);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(m);
	}

	@Override
	public String toString() {
		return "Matrix4f" + Arrays.toString(m);
	}
}
