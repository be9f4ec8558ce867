// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
	/** How an item is held or shown. */
	public enum TransformType {
		/**
		 * Only GROUND here; Minecraft's enum has more, such as GUI and FIXED.
		 */
		GROUND
	}
}
