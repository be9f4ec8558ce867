// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

/** Turns the mob's head toward the point or entity it was told to look at. */
public class LookController {
	protected final MobEntity field_75659_a;
	private boolean looking;
	private double x;
	private double y;
	private double z;

	public LookController(MobEntity mob) {
		this.field_75659_a = mob;
	}

	public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) {
		x = entity.func_226277_ct_();
		y = entity.func_226278_cu_() + entity.func_70047_e();
		z = entity.func_226281_cx_();
		looking = true;
	}

	public void func_75649_a() {
		if (!looking)
			return;
		double dx = x - field_75659_a.func_226277_ct_();
		double dy = y - (field_75659_a.func_226278_cu_() + field_75659_a.func_70047_e());
		double dz = z - field_75659_a.func_226281_cx_();
		// Snaps in one tick, ignoring the deltas Minecraft uses as turn limits.
		field_75659_a.field_70759_as = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
		field_75659_a.field_70125_A = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
		looking = false;
	}
}
