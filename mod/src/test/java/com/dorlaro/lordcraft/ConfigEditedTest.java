/*
 * Writes both config files with edited values into a temporary run directory before the server
 * starts. It then checks that the legacy file's values reach MainClass's arrays and that the file
 * still holds the edited text afterwards. It also checks that the TOML values reach the first
 * OreEntry and MainConfig. With generation switched off, crystal ore is added to no biome and a
 * generated chunk holds none, which reuses ConfigTest.oreFeatures and
 * OreGenTest.generateStoneChunk.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Util.Config.MainConfig;
import com.dorlaro.lordcraft.Util.WorldGen.OreEntry;

import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** A later start, after the user edited both config files: the edited values are read and kept. */
class ConfigEditedTest {
	/**
	 * The section is written exactly as the start reads it, so after start the file must still
	 * contain this text verbatim, keys in the same order.
	 */
	static final String EDITED = "[World Gen Crystals]\nGenerate Crystal Ore=false\nOre clusters per Chunk=3\n"
			+ "Ore blocks per cluster=5\nMinimum Y value for ore spawn=20\nMaximum Y value for ore spawn=30\n";

	/**
	 * "World Gen" is quoted so it stays one table name; the Crystal table sets only the max Y,
	 * while the legacy section above also sets the minimum.
	 */
	static final String EDITED_116 = "[\"World Gen\".Crystal]\n\"Generation Enabled\" = false\n\"Clusters per Chunk\" = 3\n\"Blocks per Cluster\" = 5\n"
			+ "\"Max Y for spawn\" = 30\n\n[Gameplay]\n\"Book Pauses Game (Singleplayer)\" = false\n\"Loot Chest Reset Time (Hours)\" = 2\n";

	@TempDir
	static File run;

	@BeforeAll
	static void start() throws IOException {
		File config = new File(run, "config/Lord Craft.cfg");
		config.getParentFile().mkdirs();
		// A header comment precedes the section, so the containment check later only needs the
		// section itself.
		Files.writeString(config.toPath(), "# Configuration file\n\n" + EDITED);
		Files.writeString(new File(run, "config/lordcraft-common.toml").toPath(), EDITED_116);
		Launcher.start(Side.SERVER, run);
	}

	@Test
	void editedValuesAreReadIntoMainClassAndKeptInTheFile() throws IOException {
		assertEquals(List.of(false), MainClass.worldGen);
		// Index 0 of each array is the crystal entry: per chunk 3, per cluster 5, min Y 20, max Y
		// 30, all from the legacy file.
		assertEquals(List.of(3, 5, 20, 30), List.of(MainClass.orePerChunk[0], MainClass.orePerCluster[0], MainClass.minOreLoc[0], MainClass.maxOreLoc[0]));
		assertTrue(Files.readString(new File(run, "config/Lord Craft.cfg").toPath()).contains(EDITED));
	}

	@Test
	void editedMainConfigValuesAreReadAndASwitchedOffOreIsAddedToNoBiome() {
		OreEntry crystal = OreEntry.ores.get(0);
		assertEquals(List.of(false, 3, 5, 30), List.of(crystal.enabled, crystal.perChunk, crystal.perCluster, crystal.max));
		assertEquals(List.of(false, 2), List.of(MainConfig.MAIN.bookPause.get(), MainConfig.MAIN.lootDelay.get()));
		// Every biome key is still listed, but each list is empty because the disabled crystal ore
		// is added nowhere.
		assertEquals("{plains=[], nether_wastes=[], the_end=[]}", ConfigTest.oreFeatures());
	}

	@Test
	void noCrystalOreWhenGenerationIsSwitchedOff() {
		// Chunk (0, 0) of a stone world yields an empty list of crystal ore.
		assertEquals(List.of(), OreGenTest.generateStoneChunk(Launcher.getServerWorld(), 0, 0));
	}
}
