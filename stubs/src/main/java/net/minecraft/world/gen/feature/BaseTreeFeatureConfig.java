// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;
import net.minecraft.world.gen.trunkplacer.AbstractTrunkPlacer;

/** A tree's configuration: what its trunk and its leaves are made of and how they are laid. */
public class BaseTreeFeatureConfig implements IFeatureConfig {
	/** trunkProvider */
	public final BlockStateProvider field_227368_m_;
	/** leavesProvider */
	public final BlockStateProvider field_227369_n_;
	/** foliagePlacer */
	public final FoliagePlacer field_236677_f_;
	/** trunkPlacer */
	public final AbstractTrunkPlacer field_236678_g_;

	private BaseTreeFeatureConfig(BlockStateProvider trunk, BlockStateProvider leaves, FoliagePlacer foliage, AbstractTrunkPlacer trunkPlacer) {
		this.field_227368_m_ = trunk;
		this.field_227369_n_ = leaves;
		this.field_236677_f_ = foliage;
		this.field_236678_g_ = trunkPlacer;
	}

	/** Builds a tree configuration. */
	public static class Builder {
		private final BlockStateProvider trunk;
		private final BlockStateProvider leaves;
		private final FoliagePlacer foliage;
		private final AbstractTrunkPlacer trunkPlacer;

		/**
		 * size is dropped here; Minecraft's config keeps it as the tree's minimum size.
		 */
		public Builder(BlockStateProvider trunk, BlockStateProvider leaves, FoliagePlacer foliage, AbstractTrunkPlacer trunkPlacer, AbstractFeatureSizeType size) {
			this.trunk = trunk;
			this.leaves = leaves;
			this.foliage = foliage;
			this.trunkPlacer = trunkPlacer;
		}

		/** build */
		public BaseTreeFeatureConfig func_225568_b_() {
			return new BaseTreeFeatureConfig(trunk, leaves, foliage, trunkPlacer);
		}
	}
}
