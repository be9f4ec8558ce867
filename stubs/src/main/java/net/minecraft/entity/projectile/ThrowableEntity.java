// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * A thrown thing (1.16): each tick, first whatever its path of the tick hits (func_70227_a), then it moves
 * by its motion, which then slows (0.99, in water 0.8) and falls by func_70185_h (unless it has no gravity).
 */
public class ThrowableEntity extends ProjectileEntity {
	protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, World world) {
		super(type, world);
	}

	protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	/** Thrown by the entity: at its eyes (less 0.1), owned by it. */
	protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, LivingEntity thrower, World world) {
		this(type, thrower.func_226277_ct_(), thrower.func_226278_cu_() + thrower.func_70047_e() - 0.1D, thrower.func_226281_cx_(), world);
		func_212361_a(thrower);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70170_p == null || field_70128_L)
			return;
		RayTraceResult hit = traceFlight();
		if (hit.func_216346_c() != RayTraceResult.Type.MISS)
			func_70227_a(hit);
		Vector3d motion = func_213322_ci();
		double x = field_70165_t + motion.field_72450_a, y = field_70163_u + motion.field_72448_b, z = field_70161_v + motion.field_72449_c;
		double horizontal = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c);
		// Rotation jumps straight to the flight direction here; Minecraft's eases it toward that
		// each tick.
		field_70177_z = (float) Math.toDegrees(Math.atan2(motion.field_72450_a, motion.field_72449_c));
		field_70125_A = (float) Math.toDegrees(Math.atan2(motion.field_72448_b, horizontal));
		float drag = func_70090_H() ? 0.8F : 0.99F;
		motion = motion.func_186678_a(drag);
		if (!func_189652_ae())
			motion = motion.func_72441_c(0.0D, -func_70185_h(), 0.0D);
		func_213317_d(motion);
		func_70107_b(x, y, z);
	}

	/** How much the thrown thing falls per tick. */
	protected float func_70185_h() {
		return 0.03F;
	}
}
