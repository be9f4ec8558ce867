// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * A thrown thing: each tick it moves by its motion, slows by drag, falls by getGravityVelocity,
 * and calls onImpact when its path meets a solid block or another entity's box.
 */
public class EntityThrowable extends Entity {
	protected EntityLivingBase field_70192_c;
	private int ticksInAir;

	public EntityThrowable(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World world, double x, double y, double z) {
		this(world);
		func_70107_b(x, y, z);
	}

	public EntityThrowable(World world, EntityLivingBase thrower) {
		this(world, thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
		this.field_70192_c = thrower;
	}

	public EntityLivingBase func_85052_h() {
		return field_70192_c;
	}

	/** Aims along the thrower's look (pitch/yaw in degrees, pitchOffset added) and adds the thrower's own motion. */
	public void func_184538_a(Entity thrower, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
		double x = -Math.sin(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch));
		double y = -Math.sin(Math.toRadians(pitch + pitchOffset));
		double z = Math.cos(Math.toRadians(yaw)) * Math.cos(Math.toRadians(pitch));
		func_70186_c(x, y, z, velocity, inaccuracy);
		field_70159_w += thrower.field_70159_w;
		field_70179_y += thrower.field_70179_y;
		if (!thrower.field_70122_E)
			field_70181_x += thrower.field_70181_x;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		// A zero-length direction leaves the motion unchanged in this stub; the game's method
		// divides by the length anyway, which gives NaN motion.
		if (length == 0)
			return;
		x = (x / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		y = (y / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		z = (z / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
		// Unlike the game's method, this stub resets neither the previous rotation nor the ticks
		// in ground.
		field_70177_z = (float) Math.toDegrees(Math.atan2(x, z));
		field_70125_A = (float) Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z)));
	}

	protected float func_70185_h() {
		return 0.03F;
	}

	/**
	 * This is an empty body in this stub; in the game, EntityThrowable declares it abstract.
	 */
	protected void func_70184_a(RayTraceResult result) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70170_p == null || field_70128_L)
			return;
		ticksInAir++;
		Vec3d start = new Vec3d(field_70165_t, field_70163_u, field_70161_v);
		Vec3d end = new Vec3d(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		RayTraceResult hit = field_70170_p.func_147447_a(start, end, false, true, false);
		if (hit != null)
			end = hit.field_72307_f;

		Entity nearest = null;
		Vec3d nearestHit = null;
		double nearestDist = Double.MAX_VALUE;
		AxisAlignedBB sweep = func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_186662_g(1.0D);
		for (Entity other : field_70170_p.func_72839_b(this, sweep)) {
			if (other == field_70192_c && ticksInAir < 5)
				continue;
			if (!other.func_70067_L())
				continue;
			Vec3d at = segmentHitsBox(other.func_174813_aQ().func_186662_g(0.3D), start, end);
			if (at != null) {
				double dist = start.func_72436_e(at);
				if (dist < nearestDist) {
					nearest = other;
					nearestHit = at;
					nearestDist = dist;
				}
			}
		}
		if (nearest != null)
			hit = new RayTraceResult(nearest, nearestHit);
		// Every hit reaches onImpact in this stub, whereas the game's class sends a block hit on a
		// portal block into the portal instead.
		if (hit != null)
			func_70184_a(hit);

		float drag = func_70090_H() ? 0.8F : 0.99F;
		double x = field_70165_t + field_70159_w, y = field_70163_u + field_70181_x, z = field_70161_v + field_70179_y;
		field_70159_w *= drag;
		field_70181_x *= drag;
		field_70179_y *= drag;
		field_70181_x -= func_70185_h();
		func_70107_b(x, y, z);
	}

	/** Where the segment a-b first enters the box (a itself if it starts inside), or null. */
	private static Vec3d segmentHitsBox(AxisAlignedBB box, Vec3d a, Vec3d b) {
		double[] from = {a.field_72450_a, a.field_72448_b, a.field_72449_c};
		double[] d = {b.field_72450_a - from[0], b.field_72448_b - from[1], b.field_72449_c - from[2]};
		double[] lo = {box.field_72340_a, box.field_72338_b, box.field_72339_c};
		double[] hi = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
		double tMin = 0, tMax = 1;
		for (int axis = 0; axis < 3; axis++) {
			if (Math.abs(d[axis]) < 1.0E-9D) {
				if (from[axis] < lo[axis] || from[axis] > hi[axis])
					return null;
				continue;
			}
			double t1 = (lo[axis] - from[axis]) / d[axis], t2 = (hi[axis] - from[axis]) / d[axis];
			tMin = Math.max(tMin, Math.min(t1, t2));
			tMax = Math.min(tMax, Math.max(t1, t2));
			if (tMin > tMax)
				return null;
		}
		return new Vec3d(from[0] + d[0] * tMin, from[1] + d[1] * tMin, from[2] + d[2] * tMin);
	}
}
