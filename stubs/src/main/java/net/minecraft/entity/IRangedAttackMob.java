// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity;

/**
 * Shooting is abstract in the game; here it does nothing.
 */
public interface IRangedAttackMob {
	/** Shoots at the target with that pull strength. */
	default void func_82196_d(LivingEntity target, float distanceFactor) {
	}
}
