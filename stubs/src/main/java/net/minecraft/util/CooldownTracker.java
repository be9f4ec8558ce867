// Stand-in for Minecraft code (1.16 era API), written from the mod's callers; not the real library.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.item.Item;

/** A player's item cooldowns, counted in the player's ticks (the player calls tick() once a tick). */
public class CooldownTracker {
	private final Map<Item, int[]> cooldowns = new HashMap<>();
	private int ticks;

	/** Puts the item on cooldown for that many ticks from now (replacing any running one). */
	public void func_185145_a(Item item, int duration) {
		// Vanilla stores any duration; a non-positive one here clears the cooldown instead.
		if (duration > 0)
			cooldowns.put(item, new int[] { ticks, ticks + duration });
		else
			cooldowns.remove(item);
	}

	/** The part of the item's cooldown still to run, from 1 (just set) to 0 (none), at that fraction of a tick. */
	public float func_185143_a(Item item, float partialTicks) {
		int[] c = cooldowns.get(item);
		if (c == null)
			return 0.0F;
		float left = c[1] - (ticks + partialTicks);
		return Math.max(0.0F, Math.min(1.0F, left / (c[1] - c[0])));
	}

	/** hasCooldown: whether the item is still on cooldown. */
	public boolean func_185141_a(Item item) {
		return func_185143_a(item, 0.0F) > 0.0F;
	}

	/** One tick: counts on and drops the cooldowns that have run out. */
	public void tick() {
		ticks++;
		for (Iterator<int[]> it = cooldowns.values().iterator(); it.hasNext();)
			if (it.next()[1] <= ticks)
				it.remove();
	}
}
