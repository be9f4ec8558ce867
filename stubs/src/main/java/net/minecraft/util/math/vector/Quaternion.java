// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util.math.vector;

/** A rotation as a unit quaternion (x, y, z, w). */
public class Quaternion {
	final float x;
	final float y;
	final float z;
	final float w;

	public Quaternion(Vector3f axis, float angle, boolean degrees) {
		if (degrees) {
			angle *= (float) Math.PI / 180.0F;
		}
		float s = (float) Math.sin(angle / 2.0F);
		this.x = axis.x() * s;
		this.y = axis.y() * s;
		this.z = axis.z() * s;
		this.w = (float) Math.cos(angle / 2.0F);
	}

	@Override
	public String toString() {
		return "Quaternion[" + w + " + " + x + "i + " + y + "j + " + z + "k]";
	}
}
