// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

/** Runs away from the nearest entity of the class within the distance (fast when it is within 7 blocks). */
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	private final CreatureEntity creature;
	private final Class<T> avoided;
	private final float distance;
	private final double farSpeed;
	private final double nearSpeed;
	private T threat;

	public AvoidEntityGoal(CreatureEntity creature, Class<T> avoided, float distance, double farSpeed, double nearSpeed) {
		this.creature = creature;
		this.avoided = avoided;
		this.distance = distance;
		this.farSpeed = farSpeed;
		this.nearSpeed = nearSpeed;
		func_220684_a(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		threat = null;
		if (creature.field_70170_p == null)
			return false;
		double best = distance * distance;
		for (T e : creature.field_70170_p.func_72872_a(avoided, creature.func_174813_aQ().func_72314_b(distance, 3.0D, distance)))
			if (e != creature && e.func_70089_S() && creature.func_70068_e(e) <= best) {
				best = creature.func_70068_e(e);
				threat = e;
			}
		return threat != null;
	}

	@Override
	public boolean func_75253_b() {
		return threat != null && threat.func_70089_S() && creature.func_70068_e(threat) <= distance * distance;
	}

	@Override
	public void func_75249_e() {
		flee();
	}

	@Override
	public void func_75251_c() {
		threat = null;
	}

	@Override
	public void func_75246_d() {
		flee();
	}

	/**
	 * Minecraft starts only with a random reachable spot farther from the threat and flees until
	 * that path ends; this stub re-aims 8 blocks straight away every tick.
	 */
	private void flee() {
		double dx = creature.func_226277_ct_() - threat.func_226277_ct_(), dz = creature.func_226281_cx_() - threat.func_226281_cx_();
		double len = Math.max(1.0E-3D, Math.sqrt(dx * dx + dz * dz));
		double speed = creature.func_70068_e(threat) < 49.0D ? nearSpeed : farSpeed;
		creature.func_70661_as().func_75492_a(creature.func_226277_ct_() + dx / len * 8.0D, creature.func_226278_cu_(), creature.func_226281_cx_() + dz / len * 8.0D, speed);
	}
}
