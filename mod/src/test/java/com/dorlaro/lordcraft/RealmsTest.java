package com.dorlaro.lordcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorlaro.lordcraft.Blocks.Realms.LordRealmsChunkGenerator;
import com.dorlaro.lordcraft.Entries.ModStructures;
import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.biome.provider.NetherBiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.fml.common.launcher.Launcher;
import net.minecraftforge.fml.relauncher.Side;

/** Issue 21: the Lord Realms' generation, as the mod's common setup leaves it. */
class RealmsTest {

	@SuppressWarnings("unchecked")
	@Test
	void theRealmsCodecsTakeTheWorldsSeedAndItsStructuresGetTheirSpacing(@TempDir File run) {
		// The realm's noise settings as read from data: their structure map is immutable.
		ResourceLocation name = new ResourceLocation("lordcraft", "lord_realms");
		DimensionSettings settings = Registry.func_218322_a(WorldGenRegistries.field_243658_j, name, new DimensionSettings(new DimensionStructuresSettings(ImmutableMap.of())));
		Launcher.start(Side.SERVER, run);
		Map<Structure<?>, StructureSeparationSettings> spacing = settings.func_236108_a_().func_236195_a_();
		assertEquals(new StructureSeparationSettings(24, 6, 357521), spacing.get(ModStructures.TEMPLE.get()));
		assertEquals(new StructureSeparationSettings(48, 8, 46346832), spacing.get(ModStructures.TOWER.get()));
		assertEquals(new StructureSeparationSettings(16, 6, 357924), spacing.get(ModStructures.OUTPOST.get()));

		// A dimension file that gives no seed: the biomes take the world's, which they write back out.
		String biomes = "{'type':'lordcraft:lord_realms','biomes':[],'temperature_noise':N,'humidity_noise':N,'altitude_noise':N,'weirdness_noise':N}"
				.replace("N", "{'firstOctave':-7,'amplitudes':[1.0,1.0]}").replace('\'', '"');
		long seed = Launcher.getServerWorld().func_72905_C();
		NetherBiomeProvider read = (NetherBiomeProvider) BiomeProvider.field_235202_a_.parse(JsonOps.INSTANCE, JsonParser.parseString(biomes)).result().get();
		assertEquals(seed, read.field_235270_m_);
		Codec<NetherBiomeProvider> biomeCodec = (Codec<NetherBiomeProvider>) Registry.field_239689_aA_.func_82594_a(name);
		JsonElement written = biomeCodec.encodeStart(JsonOps.INSTANCE, read).result().get();
		assertEquals(seed, written.getAsJsonObject().get("seed").getAsLong());
		assertEquals(read.field_242600_k, biomeCodec.parse(JsonOps.INSTANCE, written).result().get().field_242600_k);

		// The generator reads the same, with the realm's settings and so its structures' spacing.
		String generator = "{'settings':'lordcraft:lord_realms','biome_source':" + biomes.replace('"', '\'') + "}";
		Codec<ChunkGenerator> generatorCodec = (Codec<ChunkGenerator>) Registry.field_239690_aB_.func_82594_a(name);
		ChunkGenerator realm = generatorCodec.parse(JsonOps.INSTANCE, JsonParser.parseString(generator.replace('\'', '"'))).result().get();
		assertSame(LordRealmsChunkGenerator.class, realm.getClass());
		assertSame(settings.func_236108_a_(), realm.func_235957_b_());
	}
}
