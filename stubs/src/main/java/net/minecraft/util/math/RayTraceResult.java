// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.vector.Vector3d;

public class RayTraceResult {
	private BlockPos blockPos;
	public Type field_72313_a;
	public EnumFacing field_178784_b;
	public Vec3d field_72307_f;
	public Entity field_72308_g;
	private final Vector3d hitVector;

	/** A block hit. */
	public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos) {
		this(Type.BLOCK, hitVec, side, pos);
	}

	public RayTraceResult(Type type, Vec3d hitVec, EnumFacing side, BlockPos pos) {
		this.field_72313_a = type;
		this.field_72307_f = hitVec;
		this.field_178784_b = side;
		// A null pos becomes the origin here; Minecraft's keeps null.
		this.blockPos = pos == null ? BlockPos.field_177992_a : pos;
		this.hitVector = hitVec == null ? null : new Vector3d(hitVec.field_72450_a, hitVec.field_72448_b, hitVec.field_72449_c);
	}

	/** An entity hit at the entity's position. */
	public RayTraceResult(Entity entity) {
		this(entity, new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
	}

	public RayTraceResult(Entity entity, Vec3d hitVec) {
		this.field_72313_a = Type.ENTITY;
		this.field_72308_g = entity;
		this.field_72307_f = hitVec;
		// Minecraft leaves the block null for entity hits.
		this.blockPos = new BlockPos(hitVec);
		this.hitVector = new Vector3d(hitVec.field_72450_a, hitVec.field_72448_b, hitVec.field_72449_c);
	}

	/** A 1.16 result: the kind of hit, the point hit, and the block hit (for an entity hit the block it lies in). */
	protected RayTraceResult(Type type, Vector3d hitVec, EnumFacing side, BlockPos pos, Entity entity) {
		this.field_72313_a = type;
		this.field_72307_f = new Vec3d(hitVec.field_72450_a, hitVec.field_72448_b, hitVec.field_72449_c);
		this.field_178784_b = side;
		this.field_72308_g = entity;
		this.blockPos = pos == null ? new BlockPos(hitVec) : pos;
		this.hitVector = hitVec;
	}

	public Type func_216346_c() {
		return field_72313_a;
	}

	/** The point hit. */
	public Vector3d func_216347_e() {
		return hitVector;
	}

	/** The block hit, or for an entity hit the block the hit point lies in. */
	public BlockPos func_178782_a() {
		return blockPos;
	}

	@Override
	public String toString() {
		return "HitResult{type=" + field_72313_a + ", blockpos=" + blockPos + ", f=" + field_178784_b + ", pos=" + field_72307_f + ", entity=" + field_72308_g + "}";
	}

	public enum Type {
		MISS,
		BLOCK,
		ENTITY;
	}
}
