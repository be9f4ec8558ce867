// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.vector.Vector3d;

/** Walks the mob toward the point it was told to go to (for one tick), at that speed times its movement speed. */
public class MovementController {
	protected final MobEntity field_75648_a;
	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected double field_75645_e;
	private boolean updating;
	private float strafeForward;
	private float strafeSideways;

	public MovementController(MobEntity mob) {
		this.field_75648_a = mob;
	}

	public boolean func_75640_a() {
		return updating;
	}

	public double func_75638_b() {
		return field_75645_e;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		field_75646_b = x;
		field_75647_c = y;
		field_75644_d = z;
		field_75645_e = speed;
		updating = true;
	}

	/** Moves sideways/backwards (relative to the facing) at the next ticks. */
	public void func_188488_a(float forward, float sideways) {
		strafeForward = forward;
		strafeSideways = sideways;
	}

	public double func_179917_d() {
		return field_75646_b;
	}

	public double func_179919_e() {
		return field_75647_c;
	}

	public double func_179918_f() {
		return field_75644_d;
	}

	/** One tick: turns toward the target and pushes the mob along; the order is then done (the navigator gives it anew each tick). */
	public void func_75641_c() {
		double speed = field_75645_e * field_75648_a.func_110148_a(Attributes.field_233821_d_).func_111126_e();
		if (strafeForward != 0.0F || strafeSideways != 0.0F) {
			field_75648_a.func_213309_a((float) (speed * 0.1D), new Vector3d(strafeSideways, 0.0D, strafeForward));
			strafeForward = strafeSideways = 0.0F;
			return;
		}
		if (!updating)
			return;
		updating = false;
		double dx = field_75646_b - field_75648_a.func_226277_ct_();
		double dy = field_75647_c - field_75648_a.func_226278_cu_();
		double dz = field_75644_d - field_75648_a.func_226281_cx_();
		if (dx * dx + dy * dy + dz * dz < 2.5E-7D)
			return;
		// Yaw snaps here; Minecraft turns at most 90 degrees a tick.
		field_75648_a.field_70177_z = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
		field_75648_a.func_213309_a((float) (speed * 0.1D), new Vector3d(0.0D, 0.0D, 1.0D));
		// Fixed 0.5 and 1.0 where Minecraft uses step height and mob width.
		if (dy > 0.5D && dx * dx + dz * dz < 1.0D)
			field_75648_a.func_70683_ar().func_75660_a();
	}
}
