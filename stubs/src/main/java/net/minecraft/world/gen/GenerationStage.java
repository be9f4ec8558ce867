// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen;

public class GenerationStage {
	/** The step of decoration a feature is placed in. */
	public enum Decoration {
		/**
		 * Only two of Minecraft's steps, and in the reverse of its order, so ordinals differ.
		 */
		UNDERGROUND_ORES,
		SURFACE_STRUCTURES
	}

	/** The step of carving a carver runs in. */
	public enum Carving {
		AIR,
		LIQUID
	}
}
