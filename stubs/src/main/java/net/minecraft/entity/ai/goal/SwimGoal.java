// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;

/** Keeps the mob afloat: it jumps while in water or lava. */
public class SwimGoal extends Goal {
	private final MobEntity mob;

	public SwimGoal(MobEntity mob) {
		this.mob = mob;
		func_220684_a(EnumSet.of(Flag.JUMP));
	}

	@Override
	public boolean func_75250_a() {
		// Minecraft also needs the mob deep enough in water.
		return mob.func_70090_H() || mob.func_180799_ab();
	}

	@Override
	public void func_75246_d() {
		if (mob.func_70681_au().nextFloat() < 0.8F)
			mob.func_70683_ar().func_75660_a();
	}
}
