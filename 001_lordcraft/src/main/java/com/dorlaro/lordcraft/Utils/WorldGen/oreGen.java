package com.dorlaro.lordcraft.Utils.WorldGen;

import com.dorlaro.lordcraft.Block.EBlocks;
import com.dorlaro.lordcraft.MainClass;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Crystal ore veins in the overworld, by the "World Gen Crystals" config values at index 0.
 */
public class oreGen implements IWorldGenerator {

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		// Overworld only, and only if the config turns crystal ore on
		if (world.field_73011_w.getDimension() != 0 || MainClass.worldGen.isEmpty() || !MainClass.worldGen.get(0)) {
			return;
		}
		int minY = Math.max(1, MainClass.minOreLoc[0]);
		// maxY is never below minY, so the nextInt bound below is at least 1; minOreLoc 5 and
		// maxOreLoc 40 give y in 5 to 40.
		int maxY = Math.min(255, Math.max(minY, MainClass.maxOreLoc[0]));
		// orePerChunk 0 or less places no veins.
		for (int i = 0; i < MainClass.orePerChunk[0]; i++) {
			int x = chunkX * 16 + random.nextInt(16);
			int y = minY + random.nextInt(maxY - minY + 1);
			int z = chunkZ * 16 + random.nextInt(16);
			generateVein(world, random, chunkX * 16, chunkZ * 16, x, y, z, MainClass.orePerCluster[0], minY, maxY);
		}
	}

	/**
	 * A random walk from the start that turns up to size stone blocks into crystal ore, staying
	 * inside this chunk and the Y range.
	 */
	private void generateVein(World world, Random random, int baseX, int baseZ, int x, int y, int z, int size, int minY, int maxY) {
		Block ore = EBlocks.ORE_CRYSTAL.getBlock();
		// The tries cap ends walks that keep meeting non-stone: a size of 8 gets at most 32 steps.
		for (int placed = 0, tries = 0; placed < size && tries < size * 4; tries++) {
			BlockPos pos = new BlockPos(x, y, z);
			if (world.func_180495_p(pos).func_177230_c() == Blocks.field_150348_b) {
				// Each ore block gets one of the four crystal variants
				world.func_180501_a(pos, ore.func_176203_a(random.nextInt(4)), 2);
				placed++;
			}
			switch (random.nextInt(6)) {
				case 0: x++; break;
				case 1: x--; break;
				case 2: y++; break;
				case 3: y--; break;
				case 4: z++; break;
				default: z--; break;
			}
			// Clamping keeps every step inside this chunk and the Y range, so generation never
			// reaches into a neighbouring chunk.
			x = Math.max(baseX, Math.min(baseX + 15, x));
			y = Math.max(minY, Math.min(maxY, y));
			z = Math.max(baseZ, Math.min(baseZ + 15, z));
		}
	}
}
