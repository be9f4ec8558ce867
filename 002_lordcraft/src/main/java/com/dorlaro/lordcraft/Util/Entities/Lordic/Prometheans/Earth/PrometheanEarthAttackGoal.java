/*
 * Melee goal that, besides the parent attack behaviour, toggles a flag on its PrometheanEarth
 * through func_213395_q. The flag is cleared when the goal stops. During ticks it is set only
 * after at least six ticks and while func_234041_j_ is below half of func_234042_k_.
 */
package com.dorlaro.lordcraft.Util.Entities.Lordic.Prometheans.Earth;

import net.minecraft.entity.ai.goal.MeleeAttackGoal;

public class PrometheanEarthAttackGoal extends MeleeAttackGoal {
	
	private final PrometheanEarth promethean;
	public int raiseArmTicks;
	
	public PrometheanEarthAttackGoal(PrometheanEarth promethean, double speedIn, boolean useLongMemory) {
		super(promethean, speedIn, useLongMemory);
		this.promethean = promethean;
	}
	
	@Override
	public void func_75249_e() {
		super.func_75249_e();
		// Resetting the counter here makes the six-tick delay restart every time the goal starts.
		this.raiseArmTicks = 0;
	}
	
	
	@Override
	public void func_75251_c() {
		super.func_75251_c();
		this.promethean.func_213395_q(false);
	}
	
	@Override
	public void func_75246_d() {
		super.func_75246_d();
		++this.raiseArmTicks;
		// For example, with func_234042_k_ at 20, the flag is true only while func_234041_j_ is
		// under 10.
		if (this.raiseArmTicks >= 6 && this.func_234041_j_() < this.func_234042_k_() * 0.5D) {
			this.promethean.func_213395_q(true);
		} else {
			this.promethean.func_213395_q(false);
		}
	}
	
}
