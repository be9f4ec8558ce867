// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.surfacebuilders;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public class SurfaceBuilderConfig implements ISurfaceBuilderConfig {
	/**
	 * CODEC: "top_material", "under_material" and "underwater_material", each a block state as
	 * {"Name": the block's name in the block registry}, read as the block's default state (the
	 * stand-in reads no "Properties" and writes no configs).
	 */
	public static final Codec<SurfaceBuilderConfig> field_237203_a_ = new Codec<SurfaceBuilderConfig>() {
		@Override
		public <T> DataResult<T> encodeStart(DynamicOps<T> ops, SurfaceBuilderConfig input) {
			return DataResult.error("The stand-in writes no surface builder configs");
		}

		@Override
		public <T> DataResult<SurfaceBuilderConfig> parse(DynamicOps<T> ops, T input) {
			return ops.getMapValues(input).flatMap(entries -> state(ops, entries.get("top_material")).flatMap(top -> state(ops, entries.get("under_material"))
					.flatMap(under -> state(ops, entries.get("underwater_material")).map(underWater -> new SurfaceBuilderConfig(top, under, underWater)))));
		}

		private <T> DataResult<BlockState> state(DynamicOps<T> ops, T input) {
			if (input == null) return DataResult.error("Missing block state");
			return ops.getMapValues(input).flatMap(entries -> {
				if (entries.containsKey("Properties")) return DataResult.error("The stand-in reads no block state properties");
				return ops.getStringValue(entries.get("Name")).flatMap(name -> {
					Block block = (Block) ForgeRegistry.forType(Block.class).getValue(new ResourceLocation(name));
					return block == null ? DataResult.error("Unknown block: " + name) : DataResult.success(block.func_176223_P());
				});
			});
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
