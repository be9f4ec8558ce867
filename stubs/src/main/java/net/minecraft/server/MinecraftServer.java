// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;

/**
 * The server: its worlds by dimension (0 made at once, others when first asked for) and its
 * player list. The launcher calls tick() once per game tick.
 */
public class MinecraftServer {
	public final List<WorldServer> worldServers = new ArrayList<>();
	private final PlayerList playerList;
	private final boolean dedicated;

	public MinecraftServer(boolean dedicated) {
		this.dedicated = dedicated;
		this.playerList = new PlayerList(this);
		worldServers.add(new WorldServer(this, 0));
	}

	public WorldServer func_71218_a(int dimension) {
		for (WorldServer world : worldServers) {
			if (world.field_73011_w.getDimension() == dimension) return world;
		}
		WorldServer world = new WorldServer(this, dimension);
		worldServers.add(world);
		return world;
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	/** One server tick: every world ticks once. */
	public void tick() {
		for (WorldServer world : new ArrayList<>(worldServers)) world.tick();
	}
}
