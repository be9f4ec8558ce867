// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.feature;

/** The room a tree needs: one width below a height limit, another above it. */
public class TwoLayerFeature extends AbstractFeatureSizeType {
	/**
	 * Arguments are dropped; Minecraft keeps them as the tree's required room.
	 */
	public TwoLayerFeature(int limit, int lowerSize, int upperSize) {
	}
}
