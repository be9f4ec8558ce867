// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;

/** Now and then walks to a random point up to 10 blocks away at its own height. */
public class RandomWalkingGoal extends Goal {
	protected final CreatureEntity creature;
	protected final double speed;
	private double x;
	private double y;
	private double z;

	public RandomWalkingGoal(CreatureEntity creature, double speed) {
		this.creature = creature;
		this.speed = speed;
		func_220684_a(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		return creature.func_70681_au().nextInt(120) == 0 && pickTarget();
	}

	/** Picks the random point to walk to (at its own height, so it can get there). */
	boolean pickTarget() {
		x = creature.func_226277_ct_() + creature.func_70681_au().nextInt(21) - 10;
		// Minecraft varies height by up to 7 and can find no spot.
		y = creature.func_226278_cu_();
		z = creature.func_226281_cx_() + creature.func_70681_au().nextInt(21) - 10;
		return true;
	}

	@Override
	public boolean func_75253_b() {
		return !creature.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75249_e() {
		creature.func_70661_as().func_75492_a(x, y, z, speed);
	}
}
