// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;
public class BlockRayTraceResult extends RayTraceResult {
	public BlockRayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos) {
		super(hitVec, side, pos);
	}
}
