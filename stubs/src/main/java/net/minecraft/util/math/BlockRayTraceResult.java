// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.vector.Vector3d;

/** A ray hitting a block face, or (made by func_216352_a) missing at a point. */
public class BlockRayTraceResult extends RayTraceResult {
	private final Direction face;

	/** A hit on the face of the block at pos, at the point hitVec. */
	public BlockRayTraceResult(Vector3d hitVec, Direction face, BlockPos pos, boolean inside) {
		// The inside flag is dropped; Minecraft keeps it for isInside.
		this(Type.BLOCK, hitVec, face, pos);
	}

	private BlockRayTraceResult(Type type, Vector3d hitVec, Direction face, BlockPos pos) {
		super(type, hitVec, EnumFacing.values()[face.ordinal()], pos, null);
		this.face = face;
	}

	/** A miss that ended at the point, seen as coming through the face of the block pos. */
	public static BlockRayTraceResult func_216352_a(Vector3d hitVec, Direction face, BlockPos pos) {
		return new BlockRayTraceResult(Type.MISS, hitVec, face, pos);
	}

	public BlockPos func_216350_a() {
		return func_178782_a();
	}

	public Direction func_216354_b() {
		return face;
	}
}
