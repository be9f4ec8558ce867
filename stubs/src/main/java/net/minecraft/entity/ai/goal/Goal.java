// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

/** One thing a mob may do; a GoalSelector starts, ticks and stops it. */
public class Goal {
	private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	/** Whether the goal should start now. */
	public boolean func_75250_a() {
		// Abstract in Minecraft; here a goal never starts unless overridden.
		return false;
	}

	/** Whether the running goal should go on. */
	public boolean func_75253_b() {
		return func_75250_a();
	}

	public void func_75249_e() {
	}

	public void func_75251_c() {
	}

	public void func_75246_d() {
	}

	/** The controls this goal takes while it runs (two running goals never share one). */
	public void func_220684_a(EnumSet<Flag> flags) {
		this.flags.clear();
		this.flags.addAll(flags);
	}

	EnumSet<Flag> flags() {
		return flags;
	}

	public enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}
}
