// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.entity;

/** What moves an entity (func_213315_a): the mod only moves entities by their own motion. */
public enum MoverType {
	/**
	 * The game also has PLAYER, PISTON, SHULKER_BOX and SHULKER.
	 */
	SELF
}
