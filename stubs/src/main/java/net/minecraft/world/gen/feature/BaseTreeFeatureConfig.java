// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

/** A tree's configuration: what its trunk and its leaves are made of. */
public class BaseTreeFeatureConfig implements IFeatureConfig {
	/** trunkProvider */
	public final BlockStateProvider field_227368_m_;
	/** leavesProvider */
	public final BlockStateProvider field_227369_n_;

	private BaseTreeFeatureConfig(BlockStateProvider trunk, BlockStateProvider leaves) {
		this.field_227368_m_ = trunk;
		this.field_227369_n_ = leaves;
	}

	/** Builds a tree configuration (the stand-in's trees are all of one shape, so it takes only the two providers). */
	public static class Builder {
		private final BlockStateProvider trunk;
		private final BlockStateProvider leaves;

		public Builder(BlockStateProvider trunk, BlockStateProvider leaves) {
			this.trunk = trunk;
			this.leaves = leaves;
		}

		/** build */
		public BaseTreeFeatureConfig func_225568_b_() {
			return new BaseTreeFeatureConfig(trunk, leaves);
		}
	}
}
