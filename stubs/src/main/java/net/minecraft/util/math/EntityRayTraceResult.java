// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class EntityRayTraceResult extends RayTraceResult {
	public EntityRayTraceResult(Entity entity, Vector3d hitVec) {
		super(Type.ENTITY, hitVec, null, null, entity);
	}

	public Entity func_216348_a() {
		return field_72308_g;
	}
}
