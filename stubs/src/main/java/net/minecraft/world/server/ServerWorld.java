// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.world.server;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraft.world.storage.WorldInfo;

/** A server-side world (1.16 name); WorldServer is its 1.10 face. */
public class ServerWorld extends World implements IServerWorld {
	/** The world's generator (for vanilla's dimensions: no terrain of its own, and a structure spacing map the mod may change). */
	private final ServerChunkProvider chunkProvider;

	public ServerWorld(WorldInfo info, WorldProvider provider, boolean isRemote) {
		this(info, provider, isRemote, new ChunkGenerator(new BiomeProvider(), new DimensionStructuresSettings(new HashMap<>())));
	}

	public ServerWorld(WorldInfo info, WorldProvider provider, boolean isRemote, ChunkGenerator generator) {
		super(info, provider, isRemote);
		this.chunkProvider = new ServerChunkProvider(generator);
	}

	private DimensionSavedDataManager savedData;

	public ServerChunkProvider func_72863_F() {
		return chunkProvider;
	}

	/** getSavedData: kept in the server's data folder of this dimension (in memory only without one). */
	public DimensionSavedDataManager func_217481_x() {
		if (savedData == null) {
			savedData = new DimensionSavedDataManager(func_73046_m() == null ? null : func_73046_m().dataFolder(field_73011_w.getDimension()));
		}
		return savedData;
	}

	/** getSeed: the server's seed (0 for a lone world without a server). */
	public long func_72905_C() {
		return func_73046_m() == null ? 0L : func_73046_m().seed();
	}

	/** The live entity with that id, or null. */
	public Entity func_217461_a(UUID uuid) {
		for (Entity e : List.copyOf(field_72996_f)) {
			if (!e.field_70128_L && uuid.equals(e.func_110124_au())) return e;
		}
		return null;
	}

	/** Adds the entity with its passengers (the stand-in's entities carry none). */
	public void func_242417_l(Entity entity) {
		func_72838_d(entity);
	}
}
