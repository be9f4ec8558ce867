// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util.math.vector;

import net.minecraft.util.math.Vec3i;

/** An immutable vector of three doubles (the 1.16 name; Vec3d serves the 1.10 code). */
public class Vector3d {
	public static final Vector3d field_186680_a = new Vector3d(0, 0, 0);

	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vector3d(double x, double y, double z) {
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	/** The corner of a block position (or any integer vector) as a vector. */
	public static Vector3d func_237491_b_(Vec3i v) {
		return new Vector3d(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
	}

	public double func_82615_a() {
		return field_72450_a;
	}

	public double func_82617_b() {
		return field_72448_b;
	}

	public double func_82616_c() {
		return field_72449_c;
	}

	public Vector3d func_72441_c(double x, double y, double z) {
		return new Vector3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
	}

	public Vector3d func_178787_e(Vector3d v) {
		return func_72441_c(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	/** subtractReverse: v minus this (from this to v). */
	public Vector3d func_72444_a(Vector3d v) {
		return new Vector3d(v.field_72450_a - field_72450_a, v.field_72448_b - field_72448_b, v.field_72449_c - field_72449_c);
	}

	public Vector3d func_178788_d(Vector3d v) {
		return func_72441_c(-v.field_72450_a, -v.field_72448_b, -v.field_72449_c);
	}

	public Vector3d func_186678_a(double factor) {
		return new Vector3d(field_72450_a * factor, field_72448_b * factor, field_72449_c * factor);
	}

	public double func_72430_b(Vector3d v) {
		return field_72450_a * v.field_72450_a + field_72448_b * v.field_72448_b + field_72449_c * v.field_72449_c;
	}

	public double func_72433_c() {
		return Math.sqrt(func_189985_c());
	}

	public double func_189985_c() {
		return func_72430_b(this);
	}

	/** This vector scaled to length 1; a (near) zero vector gives zero. */
	public Vector3d func_72432_b() {
		double length = func_72433_c();
		return length < 1.0E-4D ? field_186680_a : func_186678_a(1.0D / length);
	}

	public double func_72438_d(Vector3d v) {
		return Math.sqrt(func_72436_e(v));
	}

	public double func_72436_e(Vector3d v) {
		return func_186679_c(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	public double func_186679_c(double x, double y, double z) {
		double dx = x - field_72450_a, dy = y - field_72448_b, dz = z - field_72449_c;
		return dx * dx + dy * dy + dz * dz;
	}

	/** This vector turned about the vertical axis by the angle (radians). */
	public Vector3d func_178785_b(float angle) {
		double cos = Math.cos(angle), sin = Math.sin(angle);
		return new Vector3d(field_72450_a * cos + field_72449_c * sin, field_72448_b, field_72449_c * cos - field_72450_a * sin);
	}

	/** This vector turned about the z axis by the angle (radians). */
	public Vector3d func_242988_c(float angle) {
		double cos = Math.cos(angle), sin = Math.sin(angle);
		return new Vector3d(field_72450_a * cos + field_72448_b * sin, field_72448_b * cos - field_72450_a * sin, field_72449_c);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Vector3d v && Double.compare(v.field_72450_a, field_72450_a) == 0 && Double.compare(v.field_72448_b, field_72448_b) == 0 && Double.compare(v.field_72449_c, field_72449_c) == 0;
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(field_72450_a, field_72448_b, field_72449_c);
	}

	@Override
	public String toString() {
		return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
	}
}
