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

import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** A later start, after the user edited the config file: the edited values are read and kept. */
class ConfigEditedTest {
	static final String EDITED = "[World Gen Crystals]\nGenerate Crystal Ore=false\nOre clusters per Chunk=3\n"
			+ "Ore blocks per cluster=5\nMinimum Y value for ore spawn=20\nMaximum Y value for ore spawn=30\n";

	@TempDir
	static File run;

	@BeforeAll
	static void start() throws IOException {
		File config = new File(run, "config/Lord Craft.cfg");
		config.getParentFile().mkdirs();
		Files.writeString(config.toPath(), "# Configuration file\n\n" + EDITED);
		Launcher.start(Side.SERVER, run);
	}

	@Test
	void editedValuesAreReadIntoMainClassAndKeptInTheFile() throws IOException {
		assertEquals(List.of(false), MainClass.worldGen);
		assertEquals(List.of(3, 5, 20, 30), List.of(MainClass.orePerChunk[0], MainClass.orePerCluster[0], MainClass.minOreLoc[0], MainClass.maxOreLoc[0]));
		assertTrue(Files.readString(new File(run, "config/Lord Craft.cfg").toPath()).contains(EDITED));
	}

	@Test
	void noCrystalOreWhenGenerationIsSwitchedOff() {
		assertEquals(List.of(), OreGenTest.generateStoneChunk(Launcher.getServerWorld(), 0, 0));
	}
}
