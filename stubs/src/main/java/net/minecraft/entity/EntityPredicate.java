// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;

/** Which entities a mob may target: alive, not a creative or spectating player, and (if set) within a distance. */
public class EntityPredicate {
	public static final EntityPredicate field_221016_a = new EntityPredicate();
	private double distance = -1.0D;

	public EntityPredicate func_221013_a(double distance) {
		this.distance = distance;
		return this;
	}

	/**
	 * Unlike the game, teammates are not ruled out here.
	 */
	boolean test(LivingEntity attacker, LivingEntity target) {
		if (target == null || attacker == target || !target.func_70089_S() || target.func_175149_v())
			return false;
		if (target instanceof PlayerEntity && ((PlayerEntity) target).func_184812_l_())
			return false;
		if (attacker != null && distance > 0.0D && attacker.func_70068_e(target) > distance * distance)
			return false;
		return true;
	}
}
