// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.vector.Vector3d;

/** Leads a mob along its path by telling its move controller where to go; done within about a block. */
public class PathNavigator {
	private final MobEntity mob;
	private Path path;
	private double speed;

	public PathNavigator(MobEntity mob) {
		this.mob = mob;
	}

	public void func_75489_a(double speed) {
		this.speed = speed;
	}

	public Path func_75505_d() {
		return path;
	}

	public void func_75499_g() {
		path = null;
	}

	public boolean func_75500_f() {
		return path == null || path.func_75879_b();
	}

	/**
	 * Always succeeds here; the game returns false when no path is found.
	 */
	public boolean func_75492_a(double x, double y, double z, double speed) {
		this.path = new Path(x, y, z);
		this.speed = speed;
		return true;
	}

	public boolean func_75497_a(Entity entity, double speed) {
		return func_75492_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), speed);
	}

	/** One tick: walks toward the path's point, or finishes the path there. */
	public void tick() {
		if (func_75500_f())
			return;
		Vector3d to = path.func_75878_a(mob);
		if (mob.func_195048_a(to) < 1.0D) {
			path.finish();
			return;
		}
		mob.func_70605_aq().func_75642_a(to.field_72450_a, to.field_72448_b, to.field_72449_c, speed);
	}
}
