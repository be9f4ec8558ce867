// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.feature;

import net.minecraft.block.BlockState;
import net.minecraft.world.gen.feature.template.RuleTest;

/** An ore vein: which blocks it replaces, with what, and how many at most. */
public class OreFeatureConfig implements IFeatureConfig {
	private final RuleTest target;
	private final BlockState state;
	private final int size;

	public OreFeatureConfig(RuleTest target, BlockState state, int size) {
		this.target = target;
		this.state = state;
		this.size = size;
	}

	@Override
	public String toString() {
		return "ore " + state + " x" + size;
	}

	public static final class FillerBlockType {
		/** The overworld's base stone. */
		public static final RuleTest field_241882_a = new RuleTest();
	}
}
