// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity;

public class EntitySpawnPlacementRegistry {
	/** Where a spawning entity may be placed. */
	public enum PlacementType {
		/**
		 * The game also has IN_LAVA.
		 */
		ON_GROUND, IN_WATER, NO_RESTRICTIONS
	}
}
