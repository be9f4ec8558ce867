// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.goal;

import java.util.List;

import net.minecraft.entity.passive.AnimalEntity;

/** A child walks after the nearest adult of its class when it strays more than 3 blocks. */
public class FollowParentGoal extends Goal {
	private final AnimalEntity child;
	private final double speed;
	private AnimalEntity parent;

	public FollowParentGoal(AnimalEntity child, double speed) {
		this.child = child;
		this.speed = speed;
	}

	@Override
	public boolean func_75250_a() {
		if (!child.func_70631_g_() || child.field_70170_p == null)
			return false;
		parent = null;
		double best = Double.MAX_VALUE;
		List<? extends AnimalEntity> near = child.field_70170_p.func_72872_a(child.getClass(), child.func_174813_aQ().func_72314_b(8.0D, 4.0D, 8.0D));
		for (AnimalEntity a : near)
			if (!a.func_70631_g_() && child.func_70068_e(a) < best) {
				best = child.func_70068_e(a);
				parent = a;
			}
		return parent != null && best >= 9.0D;
	}

	@Override
	public boolean func_75253_b() {
		// Keeps going after the child grows up; Minecraft stops then.
		return parent.func_70089_S() && child.func_70068_e(parent) >= 9.0D && child.func_70068_e(parent) <= 256.0D;
	}

	@Override
	public void func_75246_d() {
		child.func_70661_as().func_75497_a(parent, speed);
	}
}
