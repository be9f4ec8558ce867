// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.foliageplacer;

import java.util.Random;

import net.minecraft.world.gen.feature.FeatureSpread;

/** How a tree's leaves lie around the top of its trunk: their radius. */
public class FoliagePlacer {
	protected final FeatureSpread field_236749_g_;
	protected final FeatureSpread field_236750_h_;

	public FoliagePlacer(FeatureSpread radius, FeatureSpread offset) {
		this.field_236749_g_ = radius;
		this.field_236750_h_ = offset;
	}

	/** The radius of this tree's leaves. */
	public int radius(Random rand) {
		return field_236749_g_.func_242259_a(rand);
	}

	/** How many layers of leaves reach down from the top. */
	public int height() {
		// Fixed at one here; Minecraft's placers each give their own foliage height.
		return 1;
	}
}
