// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

/**
 * What a world ray trace looks for: the segment from start to end. The mod only traces block outlines
 * past fluids (the one mode of each kind here), so the modes and the tracing entity need not be kept.
 */
public class RayTraceContext {
	private final Vector3d start;
	private final Vector3d end;

	public RayTraceContext(Vector3d start, Vector3d end, BlockMode blockMode, FluidMode fluidMode, Entity entity) {
		this.start = start;
		this.end = end;
	}

	public Vector3d func_222253_b() {
		return start;
	}

	public Vector3d func_222250_a() {
		return end;
	}

	/** Which shape of a block stops the ray: its outline. */
	public enum BlockMode {
		OUTLINE;
	}

	/** Which fluids stop the ray: none. */
	public enum FluidMode {
		NONE;
	}
}
