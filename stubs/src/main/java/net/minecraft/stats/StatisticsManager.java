// Stand-in for Minecraft code (1.10.2 era API), written from the mod's callers; not the real library.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A player's stat values. One manager per player UUID, shared by the server player and the client
 * player of that UUID, standing in for the game's stat sync from server to client.
 */
public class StatisticsManager {
	private static final Map<UUID, StatisticsManager> BY_PLAYER = new HashMap<>();

	protected final Map<StatBase, Integer> field_150875_a = new HashMap<>();

	public static synchronized StatisticsManager forPlayer(UUID id) {
		return BY_PLAYER.computeIfAbsent(id, k -> new StatisticsManager());
	}

	public boolean func_77443_a(Achievement achievement) {
		return func_77444_a(achievement) > 0;
	}

	/** An achievement can be unlocked once its parent is. */
	public boolean func_77442_b(Achievement achievement) {
		return achievement.field_75992_c == null || func_77443_a(achievement.field_75992_c);
	}

	/** Adds to a stat; an achievement whose parent is still locked stays locked. */
	public void func_150871_b(EntityPlayer player, StatBase stat, int amount) {
		if (stat == null)
			return;
		if (stat instanceof Achievement && !func_77442_b((Achievement) stat))
			return;
		func_150873_a(player, stat, func_77444_a(stat) + amount);
	}

	public void func_150873_a(EntityPlayer player, StatBase stat, int value) {
		field_150875_a.put(stat, value);
	}

	public int func_77444_a(StatBase stat) {
		Integer value = field_150875_a.get(stat);
		return value == null ? 0 : value;
	}
}
