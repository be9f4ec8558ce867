// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.Vec3d;

/** What a mob sees: an entity is seen when no block is between their eyes. */
public class EntitySenses {
	private final MobEntity mob;

	public EntitySenses(MobEntity mob) {
		this.mob = mob;
	}

	/**
	 * Unlike the game, results are not cached per tick.
	 */
	public boolean func_75522_a(Entity entity) {
		if (mob.field_70170_p == null || entity.field_70170_p != mob.field_70170_p)
			return false;
		Vec3d from = new Vec3d(mob.func_226277_ct_(), mob.func_226278_cu_() + mob.func_70047_e(), mob.func_226281_cx_());
		Vec3d to = new Vec3d(entity.func_226277_ct_(), entity.func_226278_cu_() + entity.func_70047_e(), entity.func_226281_cx_());
		return mob.field_70170_p.func_147447_a(from, to, false, true, false) == null;
	}
}
