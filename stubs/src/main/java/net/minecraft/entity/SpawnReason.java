// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity;

public enum SpawnReason {
	/**
	 * Only two of the game's many spawn reasons.
	 */
	MOB_SUMMONED, SPAWN_EGG
}
