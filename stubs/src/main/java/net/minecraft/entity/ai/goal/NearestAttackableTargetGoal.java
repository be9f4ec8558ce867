// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

/** Once in a while (1 in the chance) makes the nearest entity of the class that passes the test, within follow range, the mob's attack target. */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final MobEntity mob;
	private final Class<T> targetClass;
	private final int chance;
	private final boolean checkSight;
	private final Predicate<LivingEntity> test;
	private LivingEntity target;

	/**
	 * nearbyOnly is ignored; Minecraft then needs an easy path to the target.
	 */
	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, int chance, boolean checkSight, boolean nearbyOnly, Predicate<LivingEntity> test) {
		this.mob = mob;
		this.targetClass = targetClass;
		this.chance = chance;
		this.checkSight = checkSight;
		this.test = test;
		func_220684_a(EnumSet.of(Flag.TARGET));
	}

	private double range() {
		return mob.func_110148_a(Attributes.field_233819_b_).func_111126_e();
	}

	@Override
	public boolean func_75250_a() {
		if (mob.field_70170_p == null || chance > 0 && mob.func_70681_au().nextInt(chance) != 0)
			return false;
		target = null;
		double range = range(), best = range * range;
		for (T e : mob.field_70170_p.func_72872_a(targetClass, mob.func_174813_aQ().func_72314_b(range, 4.0D, range)))
			if (e != mob && e.func_70089_S() && mob.func_70068_e(e) <= best && (test == null || test.test(e)) && (!checkSight || mob.func_70635_at().func_75522_a(e))) {
				best = mob.func_70068_e(e);
				target = e;
			}
		return target != null;
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity current = mob.func_70638_az();
		// Unlike Minecraft, players who take no damage and lost sight do not end targeting here.
		return current != null && current.func_70089_S() && mob.func_70068_e(current) <= range() * range();
	}

	@Override
	public void func_75249_e() {
		mob.func_70624_b(target);
	}

	@Override
	public void func_75251_c() {
		mob.func_70624_b(null);
	}
}
