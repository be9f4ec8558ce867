// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.world;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.world.server.ServerWorld;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.registry.RegistryKey;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.storage.WorldInfo;

/** A server-side world (isRemote false) of one dimension. */
public class WorldServer extends ServerWorld {
	/**
	 * Runs the task at once on any thread, while Minecraft queues a call made off the server
	 * thread.
	 */
	private final MinecraftServer server;

	public WorldServer(MinecraftServer server, int dimension) {
		super(new WorldInfo("world"), new WorldProvider(dimension), false);
		this.server = server;
	}

	/** The world of a 1.16 dimension key with its generator, numbered dimension for the 1.10 look-ups. */
	public WorldServer(MinecraftServer server, int dimension, RegistryKey<World> key, ChunkGenerator generator) {
		super(new WorldInfo("world"), new WorldProvider(dimension, key), false, generator);
		this.server = server;
	}

	/** A lone server world of dimension 0 without a server (for tests). */
	public WorldServer() {
		this(null, 0);
	}

	/** addScheduledTask: runs the task on the server's thread; messages arrive on it here, so at once. */
	public ListenableFuture<Object> func_152344_a(Runnable task) {
		task.run();
		return Futures.immediateFuture(null);
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}
}
