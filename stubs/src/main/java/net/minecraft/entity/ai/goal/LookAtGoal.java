// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/** Now and then looks at the nearest entity of a class within a distance, for a while. */
public class LookAtGoal extends Goal {
	private final MobEntity mob;
	private final Class<? extends LivingEntity> watched;
	private final float distance;
	private LivingEntity target;
	private int lookTime;

	public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watched, float distance) {
		this.mob = mob;
		this.watched = watched;
		this.distance = distance;
		func_220684_a(EnumSet.of(Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		if (mob.func_70681_au().nextFloat() >= 0.02F || mob.field_70170_p == null)
			return false;
		// Minecraft looks at the mob's attack target when it has one; here the nearest is always
		// taken.
		target = null;
		double best = distance * distance;
		List<? extends LivingEntity> near = mob.field_70170_p.func_72872_a(watched, mob.func_174813_aQ().func_72314_b(distance, 3.0D, distance));
		for (LivingEntity e : near)
			if (e != mob && mob.func_70068_e(e) <= best) {
				best = mob.func_70068_e(e);
				target = e;
			}
		return target != null;
	}

	@Override
	public boolean func_75253_b() {
		return target.func_70089_S() && mob.func_70068_e(target) <= distance * distance && lookTime > 0;
	}

	@Override
	public void func_75249_e() {
		lookTime = 40 + mob.func_70681_au().nextInt(40);
	}

	@Override
	public void func_75251_c() {
		target = null;
	}

	@Override
	public void func_75246_d() {
		mob.func_70671_ap().func_75651_a(target, 10.0F, 40.0F);
		lookTime--;
	}
}
