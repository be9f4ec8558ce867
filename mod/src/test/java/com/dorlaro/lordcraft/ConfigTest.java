package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** A first start: pre-init writes the "World Gen Crystals" defaults and the mod runs on them. */
class ConfigTest {

	@Test
	void freshStartWritesAndUsesTheCrystalDefaults(@TempDir File run) throws IOException {
		Launcher.start(Side.SERVER, run);

		List<String> lines = Files.readAllLines(new File(run, "config/Lord Craft.cfg").toPath());
		int at = lines.indexOf("[World Gen Crystals]");
		assertEquals(List.of("Generate Crystal Ore=true", "Ore clusters per Chunk=10", "Ore blocks per cluster=8",
				"Minimum Y value for ore spawn=4", "Maximum Y value for ore spawn=40"), lines.subList(at + 1, at + 6));
		assertEquals(List.of(true), MainClass.worldGen);
		assertEquals(List.of(10, 8, 4, 40), List.of(MainClass.orePerChunk[0], MainClass.orePerCluster[0], MainClass.minOreLoc[0], MainClass.maxOreLoc[0]));
	}
}
