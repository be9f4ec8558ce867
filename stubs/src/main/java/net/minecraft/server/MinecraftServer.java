// Stand-in for Minecraft code (1.10.2 and 1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.server;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.Commands;
import net.minecraft.loot.LootTableManager;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.resources.DataPacks;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

/**
 * The server: its worlds by dimension number or key (0, the overworld, made at once, the others of
 * the game and the data at the start by loadWorlds; a number of no world gets one when first asked
 * for), its player list, loot tables and advancements. The launcher calls tick() once per game tick.
 */
public class MinecraftServer {
	public final List<WorldServer> worldServers = new ArrayList<>();
	private final PlayerList playerList;
	private final boolean dedicated;
	/** The world folder its worlds are saved in; null: nothing is saved. */
	private final File worldDir;
	private final LootTableManager lootTables = new LootTableManager();
	private final AdvancementManager advancements = new AdvancementManager();
	private final Commands commands = new Commands();
	/** The seed of every world of this server, drawn when the server is made. */
	private final long seed = new Random().nextLong();

	public MinecraftServer(boolean dedicated) {
		this(dedicated, null);
	}

	public MinecraftServer(boolean dedicated, File worldDir) {
		this.dedicated = dedicated;
		this.worldDir = worldDir;
		this.playerList = new PlayerList(this);
		worldServers.add(loaded(new WorldServer(this, 0)));
	}

	public WorldServer func_71218_a(int dimension) {
		for (WorldServer world : worldServers) {
			if (world.field_73011_w.getDimension() == dimension) return world;
		}
		WorldServer world = loaded(new WorldServer(this, dimension));
		worldServers.add(world);
		return world;
	}

	/** The world of that dimension key, or null: a key that neither the game nor the data defines has none. */
	public ServerWorld func_71218_a(RegistryKey<World> key) {
		for (WorldServer world : worldServers) {
			if (world.func_234923_W_() == key) return world;
		}
		return null;
	}

	/**
	 * createLevels, at the server's start: the worlds of the dimensions the game and the data define.
	 * Vanilla's nether and end join the overworld (their generators, as the overworld's, make no
	 * terrain). From the data folders (DataPacks.roots), each biome file
	 * (data/<ns>/worldgen/biome/<path>.json) is read first (Biome.read); then each dimension file
	 * (data/<ns>/dimension/<path>.json) makes the world of key <ns>:<path>, numbered from 2 on: its
	 * "type" names a vanilla dimension type or one of data/<ns>/dimension_type/, and its "generator"
	 * is read by the codec registered under the generator's own "type" (Registry.field_239690_aB_).
	 * Then WorldEvent.Load goes out for each world.
	 */
	public void loadWorlds(ClassLoader loader, Path runDir) {
		func_71218_a(-1);
		func_71218_a(1);
		List<Path> roots = DataPacks.roots(loader, runDir);
		Set<ResourceLocation> types = new HashSet<>();
		for (String type : new String[] { "overworld", "overworld_caves", "the_nether", "the_end" })
			types.add(new ResourceLocation("minecraft", type));
		for (Path root : roots)
			for (Path ns : DataPacks.list(root)) {
				String namespace = ns.getFileName().toString().replace("/", "");
				Path biomes = ns.resolve("worldgen").resolve("biome"), dimensionTypes = ns.resolve("dimension_type");
				for (Path file : DataPacks.json(biomes))
					Biome.read(new ResourceLocation(namespace, DataPacks.path(biomes, file)), DataPacks.read(file));
				for (Path file : DataPacks.json(dimensionTypes))
					types.add(new ResourceLocation(namespace, DataPacks.path(dimensionTypes, file)));
			}
		int number = 2;
		for (Path root : roots)
			for (Path ns : DataPacks.list(root)) {
				Path dimensions = ns.resolve("dimension");
				for (Path file : DataPacks.json(dimensions)) {
					ResourceLocation name = new ResourceLocation(ns.getFileName().toString().replace("/", ""), DataPacks.path(dimensions, file));
					JsonObject json = DataPacks.read(file), generator = JSONUtils.func_152754_s(json, "generator");
					if (!types.contains(new ResourceLocation(JSONUtils.func_151200_h(json, "type"))))
						throw new IllegalStateException(name + ": unknown dimension type " + json.get("type"));
					Codec<? extends ChunkGenerator> codec = Registry.field_239690_aB_.func_82594_a(new ResourceLocation(JSONUtils.func_151200_h(generator, "type")));
					if (codec == null)
						throw new IllegalStateException(name + ": unknown chunk generator type " + generator.get("type"));
					DataResult<? extends ChunkGenerator> read = codec.parse(JsonOps.INSTANCE, generator);
					ChunkGenerator made = read.result().orElseThrow(() -> new IllegalStateException(name + ": " + read.error().get()));
					worldServers.add(loaded(new WorldServer(this, number++, RegistryKey.func_240903_a_(Registry.field_239699_ae_, name), made)));
				}
			}
		for (WorldServer world : worldServers)
			MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
	}

	/** Whether players may hurt each other (on, as a new server is set up). */
	public boolean func_71219_W() {
		return true;
	}

	public LootTableManager func_200249_aQ() {
		return lootTables;
	}

	public AdvancementManager func_191949_aK() {
		return advancements;
	}

	/** getCommandManager */
	public Commands func_195571_aL() {
		return commands;
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	/** The seed the server's worlds are made with. */
	public long seed() {
		return seed;
	}

	/** The folder a dimension's saved data is kept in (data, or DIM<n>/data), null when nothing is saved. */
	public File dataFolder(int dimension) {
		return worldDir == null ? null : new File(dimension == 0 ? worldDir : new File(worldDir, "DIM" + dimension), "data");
	}

	/** The file a dimension's blocks and tile entities are kept in (blocks.dat beside its data folder), null when nothing is saved. */
	private File blocksFile(int dimension) {
		return worldDir == null ? null : new File(dataFolder(dimension).getParentFile(), "blocks.dat");
	}

	/** The world with the blocks and tile entities saved in its folder, if any (the stand-in writes the NBT's text form). */
	private WorldServer loaded(WorldServer world) {
		File file = blocksFile(world.field_73011_w.getDimension());
		if (file != null && file.isFile()) {
			try {
				world.loadBlocks(JsonToNBT.func_180713_a(Files.readString(file.toPath())));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			} catch (CommandSyntaxException e) {
				throw new IllegalStateException("Can't read " + file, e);
			}
		}
		return world;
	}

	/** save (suppressLog, flush, forced): every world saves its saved data, and its blocks and tile entities. */
	public boolean func_240785_a_(boolean suppressLog, boolean flush, boolean forced) {
		// The three flags change nothing in this stub; in Minecraft they govern logging, flushing,
		// and saving worlds whose saving is off.
		for (WorldServer world : worldServers) {
			world.func_217481_x().func_212775_b();
			File file = blocksFile(world.field_73011_w.getDimension());
			if (file == null) continue;
			try {
				Files.createDirectories(file.toPath().getParent());
				Files.writeString(file.toPath(), world.saveBlocks().toString());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return true;
	}

	/** One server tick: every world ticks once. */
	public void tick() {
		for (WorldServer world : new ArrayList<>(worldServers)) world.tick();
	}
}
