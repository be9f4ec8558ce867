// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;

/** Now and then turns the head to a random direction for a short while. */
public class LookRandomlyGoal extends Goal {
	private final MobEntity mob;
	private int idleTime;

	public LookRandomlyGoal(MobEntity mob) {
		this.mob = mob;
		func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		return mob.func_70681_au().nextFloat() < 0.02F;
	}

	@Override
	public boolean func_75253_b() {
		return idleTime >= 0;
	}

	@Override
	public void func_75249_e() {
		idleTime = 20 + mob.func_70681_au().nextInt(20);
		// Sets head yaw once; Minecraft steers through the look controller.
		mob.field_70759_as = mob.func_70681_au().nextFloat() * 360.0F - 180.0F;
	}

	@Override
	public void func_75246_d() {
		idleTime--;
	}
}
