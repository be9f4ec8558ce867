// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.surfacebuilders;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.block.BlockState;

public class SurfaceBuilderConfig implements ISurfaceBuilderConfig {
	/** CODEC: the stand-in has no data-driven biomes, so it reads and writes no surface builder configs. */
	public static final Codec<SurfaceBuilderConfig> field_237203_a_ = new Codec<SurfaceBuilderConfig>() {
		@Override
		public <T> DataResult<T> encodeStart(DynamicOps<T> ops, SurfaceBuilderConfig input) {
			return DataResult.error("The stand-in writes no surface builder configs");
		}

		@Override
		public <T> DataResult<SurfaceBuilderConfig> parse(DynamicOps<T> ops, T input) {
			return DataResult.error("The stand-in reads no surface builder configs");
		}
	};

	private final BlockState top;
	private final BlockState under;
	private final BlockState underWater;

	public SurfaceBuilderConfig(BlockState top, BlockState under, BlockState underWater) {
		this.top = top;
		this.under = under;
		this.underWater = underWater;
	}

	@Override
	public BlockState func_204108_a() {
		return top;
	}

	@Override
	public BlockState func_204109_b() {
		return under;
	}

	@Override
	public BlockState func_204110_c() {
		return underWater;
	}
}
