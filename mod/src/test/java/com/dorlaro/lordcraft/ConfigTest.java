/*
 * Starts a server once in an empty temporary run directory, so both config files are created from
 * defaults. It reads them back and checks the defaults in both. The legacy section's values reach
 * MainClass, and the TOML values decide which biome features get crystal ore. oreFeatures renders
 * each vanilla biome's ore features as one string and is also used by ConfigEditedTest.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.world.biome.KnownBiomes;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A first start: pre-init writes the "World Gen Crystals" defaults, the 1.16 part writes MainConfig's
 * defaults, and the mod runs on them.
 */
class ConfigTest {
	@TempDir
	static File run;

	@BeforeAll
	static void start() {
		Launcher.start(Side.SERVER, run);
	}

	@Test
	void freshStartWritesAndUsesTheCrystalDefaults() throws IOException {
		List<String> lines = Files.readAllLines(new File(run, "config/Lord Craft.cfg").toPath());
		// The five keys must follow the section header in this order; a missing header gives -1
		// and the subList call fails.
		int at = lines.indexOf("[World Gen Crystals]");
		assertEquals(List.of("Generate Crystal Ore=true", "Ore clusters per Chunk=10", "Ore blocks per cluster=8",
				"Minimum Y value for ore spawn=4", "Maximum Y value for ore spawn=40"), lines.subList(at + 1, at + 6));
		assertEquals(List.of(true), MainClass.worldGen);
		assertEquals(List.of(10, 8, 4, 40), List.of(MainClass.orePerChunk[0], MainClass.orePerCluster[0], MainClass.minOreLoc[0], MainClass.maxOreLoc[0]));
	}

	@Test
	void freshStartWritesMainConfigDefaultsAndAddsCrystalOreToOverworldBiomes() throws IOException {
		Config toml = new TomlParser().parse(Files.readString(new File(run, "config/lordcraft-common.toml").toPath()));
		// The TOML defaults (14 clusters, 10 blocks, max Y 24) differ from the legacy ones (10, 8,
		// 40). A string path is split at dots, while the Gameplay keys are given as a list, so
		// each element is taken as one key.
		assertEquals(List.of(true, 14, 10, 24, true, 24), List.of(toml.get("World Gen.Crystal.Generation Enabled"), toml.get("World Gen.Crystal.Clusters per Chunk"),
				toml.get("World Gen.Crystal.Blocks per Cluster"), toml.get("World Gen.Crystal.Max Y for spawn"),
				toml.get(List.of("Gameplay", "Book Pauses Game (Singleplayer)")), toml.get(List.of("Gameplay", "Loot Chest Reset Time (Hours)"))));
		// Only plains gets the crystal ore, with vein size 10, range 24 and count 14, the TOML
		// values rather than the legacy ones; nether_wastes and the_end get none.
		assertEquals("{plains=[ore lordcraft:crystal_oreb x10 [range 24, square, count 14]], nether_wastes=[], the_end=[]}", oreFeatures());
	}

	/** The ore features (vein and placement) each vanilla biome generates among its underground ores. */
	static String oreFeatures() {
		// LinkedHashMap keeps the order of KnownBiomes.all(), so the rendered string is stable
		// enough to compare whole.
		Map<String, List<String>> ores = new LinkedHashMap<>();
		for (KnownBiomes.Known b : KnownBiomes.all()) {
			List<String> found = new ArrayList<>();
			// The biome's feature lists are indexed by decoration stage ordinal, so this reads
			// only the underground-ores stage.
			for (Supplier<ConfiguredFeature<?, ?>> f : b.biome().func_242440_e().func_242498_c().get(GenerationStage.Decoration.UNDERGROUND_ORES.ordinal())) {
				// Keeps only entries whose feature is Feature.field_202290_aj; other underground
				// features are skipped.
				if (f.get().field_222737_a == Feature.field_202290_aj) {
					// Drops the first space-delimited token of the feature's text, leaving a
					// string that begins at "ore", as in the expected plains entry.
					found.add(f.get().toString().replaceFirst("^\\S+ ", ""));
				}
			}
			// Keyed by the biome name's path without namespace, for example plains.
			ores.put(b.name().func_110623_a(), found);
		}
		return ores.toString();
	}
}
