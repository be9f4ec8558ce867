// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

/** A way to a target; the stand-in's paths are one straight leg to the target's block. */
public class Path {
	private final double x;
	private final double y;
	private final double z;
	private boolean finished;

	Path(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public boolean func_75879_b() {
		return finished;
	}

	void finish() {
		finished = true;
	}

	/** The point the entity walks to next. */
	public Vector3d func_75878_a(Entity entity) {
		return new Vector3d(x, y, z);
	}
}
