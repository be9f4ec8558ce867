// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

/** Makes the mob jump at its next tick when told to. */
public class JumpController {
	private final MobEntity mob;
	protected boolean field_75662_b;

	public JumpController(MobEntity mob) {
		this.mob = mob;
	}

	public void func_75660_a() {
		field_75662_b = true;
	}

	public void func_75661_b() {
		mob.func_70637_d(field_75662_b);
		field_75662_b = false;
	}
}
