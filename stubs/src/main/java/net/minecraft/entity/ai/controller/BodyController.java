// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

/** Keeps the mob's body turned with its head. */
public class BodyController {
	private final MobEntity mob;

	public BodyController(MobEntity mob) {
		this.mob = mob;
	}

	public void func_75664_a() {
		// Snaps at once; Minecraft turns the body gradually.
		mob.field_70761_aq = mob.field_70759_as;
	}
}
