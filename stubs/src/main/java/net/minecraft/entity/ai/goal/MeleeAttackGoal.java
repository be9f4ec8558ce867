// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

/** Walks to the attack target and hits it when in reach, once per attack interval (20 ticks). */
public class MeleeAttackGoal extends Goal {
	/**
	 * Unlike Minecraft's goal, this stub's start test only needs a live target; the real one also
	 * needs a path to it.
	 */
	private final CreatureEntity attacker;
	private final double speed;
	private final boolean longMemory;
	private int ticksUntilNextAttack;

	public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
		this.attacker = creature;
		this.speed = speed;
		this.longMemory = useLongMemory;
		func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = attacker.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity target = attacker.func_70638_az();
		// Unlike Minecraft, this stub does not stop for a creative or spectator player target.
		return target != null && target.func_70089_S() && (longMemory || !attacker.func_70661_as().func_75500_f());
	}

	@Override
	public void func_75249_e() {
		attacker.func_70661_as().func_75497_a(attacker.func_70638_az(), speed);
		attacker.func_213395_q(true);
		ticksUntilNextAttack = 0;
	}

	@Override
	public void func_75251_c() {
		attacker.func_213395_q(false);
		attacker.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d() {
		LivingEntity target = attacker.func_70638_az();
		if (target == null)
			return;
		attacker.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
		attacker.func_70661_as().func_75497_a(target, speed);
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		double reach = attacker.func_213311_cf() * 2.0F * attacker.func_213311_cf() * 2.0F + target.func_213311_cf();
		if (attacker.func_70068_e(target) <= reach && ticksUntilNextAttack <= 0) {
			ticksUntilNextAttack = func_234042_k_();
			attacker.func_70652_k(target);
		}
	}

	protected int func_234041_j_() {
		return ticksUntilNextAttack;
	}

	protected int func_234042_k_() {
		return 20;
	}
}
