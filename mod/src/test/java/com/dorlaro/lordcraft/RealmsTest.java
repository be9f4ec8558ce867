/*
 * Checks the Lord Realms generation once the launcher has started a server in a temporary
 * directory. Setup registers the realm's noise settings under lordcraft:lord_realms first. The
 * tests then read them back directly, through the biome-source and generator codecs keyed by that
 * name, and from the worlds the server built. The carver and surface tests run on the array-backed
 * chunk from the chunk helper, so every changed cell can be checked.
 */
package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.util.Arrays;
import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Blocks.Realms.LordRealmsChunkGenerator;
import com.dorlaro.lordcraft.Entries.ConfiguredCarvers;
import com.dorlaro.lordcraft.Entries.ModBlocks;
import com.dorlaro.lordcraft.Entries.ModStructures;
import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.RegistryKey;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.biome.provider.NetherBiomeProvider;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;

/** The Lord Realms' generation, as the mod's common setup leaves it. */
class RealmsTest {
	/**
	 * One key for the settings registration and both codec lookups.
	 */
	static final ResourceLocation name = new ResourceLocation("lordcraft", "lord_realms");
	static DimensionSettings settings;

	/**
	 * The settings are registered before Launcher.start, so the entry exists while the server
	 * starts.
	 */
	@BeforeAll
	static void start(@TempDir File run) {
		// The realm's noise settings as read from data: their structure map is immutable.
		settings = Registry.func_218322_a(WorldGenRegistries.field_243658_j, name, new DimensionSettings(new DimensionStructuresSettings(ImmutableMap.of())));
		Launcher.start(Side.SERVER, run);
	}

	@SuppressWarnings("unchecked")
	@Test
	void theRealmsCodecsTakeTheWorldsSeedAndItsStructuresGetTheirSpacing() {
		Map<Structure<?>, StructureSeparationSettings> spacing = settings.func_236108_a_().func_236195_a_();
		// Compared by equals, so all three numbers of each structure must match; the next test
		// checks the overworld generator for the same triples.
		assertEquals(new StructureSeparationSettings(24, 6, 357521), spacing.get(ModStructures.TEMPLE.get()));
		assertEquals(new StructureSeparationSettings(48, 8, 46346832), spacing.get(ModStructures.TOWER.get()));
		assertEquals(new StructureSeparationSettings(16, 6, 357924), spacing.get(ModStructures.OUTPOST.get()));

		// A dimension file that gives no seed: the biomes take the world's, which they write back out.
		String biomes = "{'type':'lordcraft:lord_realms','biomes':[],'temperature_noise':N,'humidity_noise':N,'altitude_noise':N,'weirdness_noise':N}"
				.replace("N", "{'firstOctave':-7,'amplitudes':[1.0,1.0]}").replace('\'', '"');
		// The JSON gives no seed, so the parse must take this one; every capital N becomes the
		// same noise object, which works only because no other capital N occurs.
		long seed = Launcher.getServerWorld().func_72905_C();
		// result().get() throws when parsing fails, so a bad parse fails the test here.
		NetherBiomeProvider read = (NetherBiomeProvider) BiomeProvider.field_235202_a_.parse(JsonOps.INSTANCE, JsonParser.parseString(biomes)).result().get();
		assertEquals(seed, read.field_235270_m_);
		Codec<NetherBiomeProvider> biomeCodec = (Codec<NetherBiomeProvider>) Registry.field_239689_aA_.func_82594_a(name);
		JsonElement written = biomeCodec.encodeStart(JsonOps.INSTANCE, read).result().get();
		// Encoding writes the world's seed back out as an explicit seed field.
		assertEquals(seed, written.getAsJsonObject().get("seed").getAsLong());
		assertEquals(read.field_242600_k, biomeCodec.parse(JsonOps.INSTANCE, written).result().get().field_242600_k);

		// The generator reads the same, with the realm's settings and so its structures' spacing.
		String generator = "{'settings':'lordcraft:lord_realms','biome_source':" + biomes.replace('"', '\'') + "}";
		// The embedded biome JSON has its double quotes turned back into single ones, so one
		// replace converts the whole string.
		Codec<ChunkGenerator> generatorCodec = (Codec<ChunkGenerator>) Registry.field_239690_aB_.func_82594_a(name);
		ChunkGenerator realm = generatorCodec.parse(JsonOps.INSTANCE, JsonParser.parseString(generator.replace('\'', '"'))).result().get();
		assertSame(LordRealmsChunkGenerator.class, realm.getClass());
		// Identity: the generator holds the very object the registered settings return, which
		// carries the spacing checked above.
		assertSame(settings.func_236108_a_(), realm.func_235957_b_());
	}

	/**
	 * The server's worlds are those the game and the data define: the Lord Realms from the shipped
	 * dimension file through the mod's codecs, with the shipped biomes on the mod's surface builders
	 * and carvers; a key no data defines has no world. The load event gave the overworld's generator
	 * the structures' spacing.
	 */
	@SuppressWarnings("unchecked")
	@Test
	void theLordRealmsWorldIsMadeFromTheShippedDimensionAndWorldsGetTheStructuresSpacingOnLoad() {
		ServerWorld realms = Launcher.getServer().func_71218_a(MainClass.LORD_REALMS);
		ChunkGenerator generator = realms.func_72863_F().field_186029_c;
		assertSame(LordRealmsChunkGenerator.class, generator.getClass());
		// Unlike the parsed generator, this world's generator shares its structure settings object
		// with the minecraft:floating_islands settings.
		assertSame(WorldGenRegistries.field_243658_j.func_82594_a(new ResourceLocation("minecraft", "floating_islands")).func_236108_a_(), generator.func_235957_b_());
		Map<String, SurfaceBuilder<?>> surfaces = new LinkedHashMap<>();
		for (Pair<Biome.Attributes, Supplier<Biome>> entry : ((NetherBiomeProvider) generator.func_202090_b()).field_235268_k_) {
			Biome biome = entry.getSecond().get();
			surfaces.put(biome.getRegistryName().toString(), biome.func_242440_e().func_242500_d().get().field_215553_b);
			// List equality is order-sensitive: LORDIC_CAVE then LORDIC_CANYON, and nothing else,
			// in the AIR stage.
			assertEquals(List.of(ConfiguredCarvers.LORDIC_CAVE, ConfiguredCarvers.LORDIC_CANYON), biome.func_242440_e().func_242489_a(GenerationStage.Carving.AIR).stream().map(Supplier::get).toList());
			assertSame(ModBlocks.GRASS_BLOCK, biome.func_242440_e().func_242502_e().func_204108_a().func_177230_c());
		}
		ForgeRegistry<SurfaceBuilder<?>> builders = (ForgeRegistry<SurfaceBuilder<?>>) ForgeRegistry.forType(SurfaceBuilder.class);
		// Exact map equality: these three biomes and no other, each on the builder registered
		// under its name; if a lookup yields null, Map.of throws.
		assertEquals(Map.of("lordcraft:mountains", builders.getValue(new ResourceLocation("lordcraft", "mountains")), "lordcraft:savannah", builders.getValue(new ResourceLocation("lordcraft", "savannah")),
				"lordcraft:swamp", builders.getValue(new ResourceLocation("lordcraft", "swamp"))), surfaces);
		assertNull(Launcher.getServer().func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("lordcraft", "nowhere"))));

		Map<Structure<?>, StructureSeparationSettings> spacing = Launcher.getServerWorld().func_72863_F().field_186029_c.func_235957_b_().func_236195_a_();
		assertEquals(new StructureSeparationSettings(24, 6, 357521), spacing.get(ModStructures.TEMPLE.get()));
		assertEquals(new StructureSeparationSettings(48, 8, 46346832), spacing.get(ModStructures.TOWER.get()));
		assertEquals(new StructureSeparationSettings(16, 6, 357924), spacing.get(ModStructures.OUTPOST.get()));
	}

	/** The carvers are registered; the Lordic cave cuts the mod's terrain only, lava below 11 and air above. */
	@Test
	void theLordicCaveCutsIslandStoneButNotVanillaStone() {
		ResourceLocation cave = new ResourceLocation("lordcraft", "cave"), canyon = new ResourceLocation("lordcraft", "canyon");
		assertSame(ConfiguredCarvers.CAVE, ForgeRegistry.forType(WorldCarver.class).getValue(cave));
		assertSame(ConfiguredCarvers.CANYON, ForgeRegistry.forType(WorldCarver.class).getValue(canyon));
		assertSame(ConfiguredCarvers.LORDIC_CAVE, WorldGenRegistries.field_243652_d.func_82594_a(cave));
		assertSame(ConfiguredCarvers.LORDIC_CANYON, WorldGenRegistries.field_243652_d.func_82594_a(canyon));

		// Chunk 0,0 up to sea level (63): island stone and vanilla stone in alternate columns, cells indexed as the carving mask.
		BlockState[] cells = new BlockState[1 << 16];
		// i >> 8 is y; below y 64, (i ^ i >> 4) & 1 is the low bit of x XOR that of z. For example
		// x 1, z 1 is index 17, and 17 ^ 1 = 16 gives bit 0, so ISLAND_STONE.
		for (int i = 0; i < cells.length; i++) cells[i] = (i >> 8 > 63 ? Blocks.field_150350_a : ((i ^ i >> 4) & 1) == 0 ? ModBlocks.ISLAND_STONE : Blocks.field_150348_b).func_176223_P();
		BlockState[] before = cells.clone();
		IChunk chunk = chunk(cells);
		// As world generation runs it: each chunk around this one may start a cave that reaches into
		// it; until one has reached below 11.
		BitSet mask = new BitSet();
		// Fixed seed, so the tries and the caves repeat on every run.
		Random random = new Random(1);
		// 11 << 8 = 2816 is the first index at y 11.
		int low = 11 << 8;
		// i % 5 - 2 and i / 5 % 5 - 2 walk the source chunk over -2..2 in both axes (i = 7 gives
		// 0, -1), repeating every 25 steps with fresh rolls from the seeded random; at most 1000
		// tries.
		for (int i = 0; i < 1000 && Arrays.equals(before, 0, low, cells, 0, low); i++) {
			// Only a chunk whose roll passes func_222730_a carves, into target chunk 0, 0 with a
			// lookup that returns null for every position.
			if (ConfiguredCarvers.LORDIC_CAVE.func_222730_a(random, i % 5 - 2, i / 5 % 5 - 2)) ConfiguredCarvers.LORDIC_CAVE.func_227207_a_(chunk, pos -> null, random, 63, i % 5 - 2, i / 5 % 5 - 2, 0, 0, mask);
		}
		// Proves the loop stopped on a change below y 11, not at its limit.
		assertFalse(Arrays.equals(before, 0, low, cells, 0, low));
		assertFalse(Arrays.equals(before, low, cells.length, cells, low, cells.length));
		// Every changed cell must have been ISLAND_STONE, so field_150348_b columns stay whole,
		// and must now be field_150353_l below y 11 or field_150350_a above.
		for (int i = 0; i < cells.length; i++) {
			if (cells[i] != before[i]) {
				assertSame(ModBlocks.ISLAND_STONE, before[i].func_177230_c());
				assertSame(i < low ? Blocks.field_150353_l : Blocks.field_150350_a, cells[i].func_177230_c());
			}
		}
	}

	/** A chunk of the given cells, indexed as the carving mask (x, then z, then y). */
	static IChunk chunk(BlockState[] cells) {
		// Writes go straight into the caller's array; only these two methods have bodies.
		return new IChunk() {
			public BlockState func_180495_p(BlockPos pos) {
				// x and z must be 0..15 and y 0..255: x 3, z 2, y 63 gives 3 | 32 | 16128 = 16163,
				// while x 16 sets a z bit and aliases another cell.
				return cells[pos.func_177958_n() | pos.func_177952_p() << 4 | pos.func_177956_o() << 8];
			}

			public BlockState func_177436_a(BlockPos pos, BlockState state, boolean isMoving) {
				BlockState old = func_180495_p(pos);
				cells[pos.func_177958_n() | pos.func_177952_p() << 4 | pos.func_177956_o() << 8] = state;
				return old;
			}
		};
	}

	/** The registered savannah surface lays the realm's stone, dirt or grass over a column by its noise. */
	@SuppressWarnings("unchecked")
	@Test
	void theSavannahSurfaceLaysStoneDirtOrGrassByItsNoise() {
		SurfaceBuilder<SurfaceBuilderConfig> savannah = (SurfaceBuilder<SurfaceBuilderConfig>) ForgeRegistry.forType(SurfaceBuilder.class).getValue(new ResourceLocation("lordcraft", "savannah"));
		BlockState stone = Blocks.field_150348_b.func_176223_P();
		BlockState[] cells = new BlockState[1 << 16];
		for (int i = 0; i < cells.length; i++) cells[i] = i >> 8 > 63 ? Blocks.field_150350_a.func_176223_P() : stone;
		IChunk chunk = chunk(cells);
		double[] noise = {2, 0, -1};
		// Columns x 0 to 2 at z 0, each with a Random seeded by x, start height 63 and its own
		// noise from the array.
		for (int x = 0; x < 3; x++) savannah.func_205610_a_(new Random(x), chunk, null, x, 0, 63, noise[x], stone, Blocks.field_150355_j.func_176223_P(), 63, 0, null);
		// Top cells sit at x | 63 << 8: noise 2 gives ISLAND_STONE, 0 gives DIRT and -1 gives
		// GRASS_BLOCK, with DIRT beneath at y 62.
		assertSame(ModBlocks.ISLAND_STONE, cells[0 | 63 << 8].func_177230_c());
		assertSame(ModBlocks.DIRT, cells[1 | 63 << 8].func_177230_c());
		assertSame(ModBlocks.GRASS_BLOCK, cells[2 | 63 << 8].func_177230_c());
		assertSame(ModBlocks.DIRT, cells[2 | 62 << 8].func_177230_c());
	}
}
