// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

/** A feature that places flowers; each kind picks its flower. */
public class FlowersFeature<FC extends IFeatureConfig> extends Feature<FC> {
	public FlowersFeature(Codec<FC> codec) {
		super(codec);
	}

	/** The flower to place at pos; this base kind has none (null). */
	public BlockState func_225562_b_(Random random, BlockPos pos, FC config) {
		// Abstract in Minecraft; this stub returns null.
		return null;
	}
}
