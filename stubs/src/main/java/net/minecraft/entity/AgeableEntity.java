// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** A creature that grows up: a negative age is a child. */
public class AgeableEntity extends CreatureEntity {
	/** Negative while a child: the ticks left until it grows up. */
	private int growingAge;

	public AgeableEntity(World world) {
		super(world);
	}

	public AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
		super(type, world);
	}

	/** Each tick a child grows toward grown up and a parent's wait to breed again runs out. */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (growingAge != 0)
			growingAge -= Integer.signum(growingAge);
	}

	public int func_70874_b_() {
		return growingAge;
	}

	public void func_70873_a(int age) {
		growingAge = age;
	}

	@Override
	public boolean func_70631_g_() {
		return growingAge < 0;
	}

	/** A child grows up by that many seconds (never past grown up); forced has no further effect here. */
	public void func_175501_a(int seconds, boolean forced) {
		if (growingAge < 0)
			growingAge = Math.min(0, growingAge + seconds * 20);
	}

	/** The child this and the mate have (none in the base). */
	public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
		// Minecraft declares this abstract; here it gives null unless overridden.
		return null;
	}
}
