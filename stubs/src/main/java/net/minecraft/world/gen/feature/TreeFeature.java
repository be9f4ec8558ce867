// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;

/**
 * A tree: a straight trunk as high as its trunk placer says and layers of leaves reaching down from
 * just above its top (of the foliage placer's radius, the top layer one narrower), leaves going
 * only into air or replaceable blocks. It grows only on ground that carries plains plants and where
 * the trunk has room.
 */
public class TreeFeature extends Feature<BaseTreeFeatureConfig> {
	public TreeFeature(Codec<BaseTreeFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean func_241855_a(ServerWorld world, ChunkGenerator generator, Random rand, BlockPos pos, BaseTreeFeatureConfig config) {
		BlockPos below = pos.func_177977_b();
		BlockState soil = world.func_180495_p(below);
		if (!soil.func_177230_c().canSustainPlant(soil, world, below, Direction.UP, (IPlantable) Blocks.field_150349_c)) return false;
		// Minecraft has the trunk and foliage placers lay the tree; this stub lays a straight
		// column and square layers itself.
		int height = config.field_236678_g_.func_236917_a_(rand), radius = config.field_236677_f_.radius(rand);
		for (int y = 0; y < height; y++) if (!free(world, pos.func_177981_b(y))) return false;
		// Leaves first: the trunk's shape updates then set their distances from it.
		for (int y = height + 1 - config.field_236677_f_.height(); y <= height; y++) {
			int r = y < height ? radius : radius - 1;
			for (int x = -r; x <= r; x++)
				for (int z = -r; z <= r; z++) {
					BlockPos leaf = pos.func_177982_a(x, y, z);
					if ((x != 0 || z != 0 || y == height) && free(world, leaf)) world.func_180501_a(leaf, config.field_227369_n_.func_225574_a_(rand, leaf), 3);
				}
		}
		for (int y = 0; y < height; y++) world.func_180501_a(pos.func_177981_b(y), config.field_227368_m_.func_225574_a_(rand, pos.func_177981_b(y)), 3);
		return true;
	}

	private static boolean free(ServerWorld world, BlockPos pos) {
		return world.func_180495_p(pos).func_185904_a().func_76222_j();
	}
}
