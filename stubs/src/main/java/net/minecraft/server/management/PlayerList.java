// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** The players on the server. */
public class PlayerList {
	private final MinecraftServer server;
	private final List<EntityPlayerMP> players = new ArrayList<>();
	private final Map<UUID, Integer> opLevels = new HashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	/**
	 * Joins a player: puts it into the given world (its position as set) and the list. A player new
	 * to the list has then logged in (PlayerLoggedInEvent on the Forge bus, if some listener takes it).
	 */
	public void addPlayer(EntityPlayerMP player, WorldServer world) {
		boolean joined = !players.contains(player);
		if (joined) players.add(player);
		world.func_72838_d(player);
		if (joined && MinecraftForge.EVENT_BUS.hasListener(PlayerEvent.PlayerLoggedInEvent.class)) {
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		}
	}

	/** Makes the player an operator of that permission level, as an entry in ops.json does. */
	public void setOpLevel(UUID id, int level) {
		opLevels.put(id, level);
	}

	/** The player's permission level: its operator level, 0 for one who is no operator. */
	public int getPermissionLevel(UUID id) {
		return opLevels.getOrDefault(id, 0);
	}

	public List<EntityPlayerMP> func_181057_v() {
		// Read-only in this stub; Minecraft hands out its own live, changeable list.
		return Collections.unmodifiableList(players);
	}

	public EntityPlayerMP func_177451_a(UUID uuid) {
		for (EntityPlayerMP player : players) {
			if (uuid.equals(player.func_110124_au())) return player;
		}
		return null;
	}
}
