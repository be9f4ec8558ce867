// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.world.server.ServerWorld;

/**
 * Breeding: an animal in love walks to the nearest other one of its class in love within 8 blocks; 60 ticks
 * later, if within 3 blocks, they have a child (func_241840_a) beside it, end their love and wait 6000 ticks.
 */
public class BreedGoal extends Goal {
	private final AnimalEntity animal;
	private final double speed;
	private AnimalEntity mate;
	private int delay;

	public BreedGoal(AnimalEntity animal, double speed) {
		this.animal = animal;
		this.speed = speed;
		func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		mate = null;
		if (!animal.func_70880_s())
			return false;
		for (AnimalEntity other : animal.field_70170_p.func_72872_a(animal.getClass(), animal.func_174813_aQ().func_72314_b(8.0D, 8.0D, 8.0D)))
			if (other != animal && other.func_70880_s() && (mate == null || animal.func_70068_e(other) < animal.func_70068_e(mate)))
				mate = other;
		return mate != null;
	}

	@Override
	public boolean func_75253_b() {
		return mate.func_70089_S() && mate.func_70880_s() && delay < 60;
	}

	@Override
	public void func_75251_c() {
		mate = null;
		delay = 0;
	}

	@Override
	public void func_75246_d() {
		animal.func_70671_ap().func_75651_a(mate, 10.0F, animal.func_70646_bf());
		animal.func_70661_as().func_75497_a(mate, speed);
		if (++delay >= 60 && animal.func_70068_e(mate) < 9.0D)
			breed();
	}

	/**
	 * No experience orbs or stats here, unlike Minecraft's breeding.
	 */
	private void breed() {
		AgeableEntity child = animal.func_241840_a((ServerWorld) animal.field_70170_p, mate);
		animal.func_70873_a(6000);
		mate.func_70873_a(6000);
		animal.func_70875_t();
		mate.func_70875_t();
		if (child == null)
			return;
		child.func_70873_a(-24000);
		child.func_70012_b(animal.func_226277_ct_(), animal.func_226278_cu_(), animal.func_226281_cx_(), 0.0F, 0.0F);
		animal.field_70170_p.func_217376_c(child);
	}
}
