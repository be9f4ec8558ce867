/*
 * Checks crystal ore generation with settings written to the mod's config before the server
 * starts: 3 clusters of 5 blocks between Y 20 and 30. generateStoneChunk lays stone in a chunk,
 * runs every world generator registered with GameRegistry on it, then scans a wider area for
 * ORE_CRYSTAL. The tests bound the count, height and chunk of the ore found, and expect none in a
 * WorldServer with dimension -1. Both tests share the one server started in start.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Block.EBlocks;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** oreGen, as registered in init, on chunks generated after a start with 3 veins of 5 at Y 20-30. */
class OreGenTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() throws IOException {
		// The config is written before Launcher.start, so these values are already on disk when
		// the mod starts.
		File config = new File(run, "config/Lord Craft.cfg");
		config.getParentFile().mkdirs();
		Files.writeString(config.toPath(), "[World Gen Crystals]\nGenerate Crystal Ore=true\nOre clusters per Chunk=3\n"
				+ "Ore blocks per cluster=5\nMinimum Y value for ore spawn=20\nMaximum Y value for ore spawn=30\n");
		Launcher.start(Side.SERVER, run);
	}

	/**
	 * Fills chunk (cx, cz) with stone up to Y 63 as a chunk generator would, runs the registered
	 * world generators as Forge does after population, and returns where crystal ore now is.
	 */
	static List<BlockPos> generateStoneChunk(World world, int cx, int cz) {
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				for (int y = 0; y < 64; y++) {
					// Stone covers Y 0 to 63 of the 16 by 16 chunk, so each vein has stone to
					// replace at Y 20 to 30.
					world.func_180501_a(new BlockPos(cx * 16 + x, y, cz * 16 + z), Blocks.field_150348_b.func_176223_P(), 0);
				}
			}
		}
		// The seed cx * 31 + cz makes a given chunk generate the same way every run; chunk (2, -3)
		// gets seed 59. The nulls pass no chunk generator or provider.
		GameRegistry.generateWorld(new Random(cx * 31L + cz), cx, cz, world, null, null);
		List<BlockPos> ores = new ArrayList<>();
		// The scan runs from cx * 16 - 16 to cx * 16 + 31 on each axis and over all 256 heights,
		// which is the chunk and a ring of neighbours. Ore strayed outside the chunk or the height
		// range is therefore still found. For cx = 2, x runs from 16 to 63.
		for (int x = cx * 16 - 16; x < cx * 16 + 32; x++) {
			for (int z = cz * 16 - 16; z < cz * 16 + 32; z++) {
				for (int y = 0; y < 256; y++) {
					BlockPos pos = new BlockPos(x, y, z);
					if (world.func_180495_p(pos).func_177230_c() == EBlocks.ORE_CRYSTAL.getBlock()) {
						ores.add(pos);
					}
				}
			}
		}
		return ores;
	}

	@Test
	void veinsLieInTheChunkWithinTheConfiguredHeightsAndCounts() {
		List<BlockPos> ores = generateStoneChunk(Launcher.getServerWorld(), 2, -3);

		// More than 5 blocks means more than one cluster's worth was placed, and 15 is the ceiling
		// of 3 clusters of 5.
		assertTrue(ores.size() > 5 && ores.size() <= 3 * 5, "ore blocks: " + ores.size());
		for (BlockPos p : ores) {
			assertTrue(p.func_177956_o() >= 20 && p.func_177956_o() <= 30, "height of " + p);
			// The shift by 4 floors negative values, so z from -48 to -33 all give chunk -3.
			assertEquals(2, p.func_177958_n() >> 4, "chunk of " + p);
			assertEquals(-3, p.func_177952_p() >> 4, "chunk of " + p);
		}
	}

	@Test
	void noCrystalOreOutsideTheOverworld() {
		// The same stone chunk generated in a world built with dimension -1 must yield no ore at
		// all.
		assertEquals(List.of(), generateStoneChunk(new WorldServer(Launcher.getServer(), -1), 0, 0));
	}
}
