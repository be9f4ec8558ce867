// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.command.arguments;

public class EntityAnchorArgument {
	/** The point of an entity that looks at something: FEET is its position. */
	public enum Type {
		/**
		 * Only FEET here; Minecraft also has EYES.
		 */
		FEET
	}
}
